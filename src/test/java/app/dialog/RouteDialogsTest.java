/*
 * Tests the dialogs that navigate through ARouter. Each one must close on its button and request
 * one path, read through routed(); the EventTracker stub's log shows what was tracked. Sign-in
 * depends on the token and the network. With no token and a network, it tracks login_sign and asks
 * for one-key login. With a saved token, it goes to the user center. With neither, it does
 * nothing. The tests also check the gold amounts in the texts and that SignResultDialog keeps its
 * text after the activity is recreated.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.app.micai.nightvision.R;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class RouteDialogsTest extends DialogTest {

    private static String tracked() {
        // The log list's toString is "[]" when nothing was tracked, and the tests compare against
        // that.
        return ShadowLog.getLogsForTag("EventTracker").toString();
    }

    @Test
    public void signWithoutTokenTracksAndAsksForOneKeyLogin() {
        SignGoldDialog dialog = show(SignGoldDialog.newInstance(bundle("gold", 30)));
        assertEquals("30", text(dialog, R.id.tv_gold));
        click(dialog, R.id.btn_sign);
        assertFalse(isShowing(dialog));
        assertTrue(tracked().contains("login_sign 登录_签到"));
        assertEquals("/user/OneKeyAuthActivity", routed());
    }

    @Test
    public void signWithTokenAsksForUserCenter() {
        // setUp cleared the store, so putting a token here is what makes the user count as logged
        // in.
        SPUtils.getInstance().put("token", "t1");
        click(show(SignGoldDialog.newInstance(bundle("gold", 30))), R.id.btn_sign);
        assertEquals("/user/UserCenterActivity", routed());
        assertEquals("[]", tracked());
    }

    @Test
    public void signWithoutTokenOrNetworkDoesNothingMore() {
        // Removing the active network makes the device appear offline to anything that checks
        // connectivity.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SignGoldDialog dialog = show(SignGoldDialog.newInstance(bundle("gold", 30)));
        click(dialog, R.id.btn_sign);
        assertFalse(isShowing(dialog));
        assertNull(routed());
        assertEquals("[]", tracked());
    }

    @Test
    public void signResultShowsGoldAndGoesToUserCenter() {
        SPUtils.getInstance().put("token", "t1");
        SignResultDialog dialog = show(SignResultDialog.newInstance(bundle("gold", 20)));
        assertEquals("+20金币", text(dialog, R.id.tv_gold));
        click(dialog, R.id.btn_go);
        assertFalse(isShowing(dialog));
        assertEquals("/user/UserCenterActivity", routed());
    }

    @Test
    public void signResultIsRestoredWhenTheActivityIsRecreated() {
        show(SignResultDialog.newInstance(bundle("gold", 20)));
        controller.recreate();
        idle();
        // After recreate, the fragment manager holds a new SignResultDialog instance. Its text
        // must still read +20金币, so the amount comes back from the restored fragment state.
        SignResultDialog restored = (SignResultDialog) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("+20金币", text(restored, R.id.tv_gold));
    }

    @Test
    public void shareGoldAuthAsksForOneKeyLogin() {
        // Built with the constructor and setArguments instead of a newInstance factory; the dialog
        // must read "shareGold" from those arguments.
        ShareGoldAuthDialog dialog = new ShareGoldAuthDialog();
        dialog.setArguments(bundle("shareGold", 50));
        show(dialog);
        assertEquals("获得50金币", text(dialog, R.id.tv_gold));
        assertEquals("获得50金币", text(dialog, R.id.tv_gold_tip));
        click(dialog, R.id.btn_login);
        assertFalse(isShowing(dialog));
        assertEquals("/user/OneKeyAuthActivity", routed());
    }

    @Test
    public void shareGoldAsksForTheCamera() {
        ShareGoldDialog dialog = new ShareGoldDialog();
        dialog.setArguments(bundle("shareGold", 50));
        show(dialog);
        assertEquals("获得50金币", text(dialog, R.id.tv_gold));
        click(dialog, R.id.btn_go_camera);
        assertFalse(isShowing(dialog));
        assertEquals("/camera/CameraActivity", routed());
    }

    @Test
    public void userCenterGoesOnlyFromItsButton() {
        UserCenterDialog closed = show(UserCenterDialog.newInstance());
        // Closing with iv_close must request no route, so routed() stays null.
        click(closed, R.id.iv_close);
        assertFalse(isShowing(closed));
        assertNull(routed());
        UserCenterDialog dialog = show(UserCenterDialog.newInstance());
        click(dialog, R.id.btn_go);
        assertFalse(isShowing(dialog));
        assertEquals("/user/UserCenterActivity", routed());
    }
}
