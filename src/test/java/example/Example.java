/*
 * Drives three dialogs as the host app would and prints each callback instead of asserting. The
 * height dialog gets 172 typed and confirmed. The register-gold dialog prints its video button
 * label, then has that button clicked and is closed. A skin cell is tapped. Setup matches
 * DialogTest but does not clear preferences or reset toasts.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.micai.nightvision.R;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.AppData;
import app.dialog.HeightInputDialog;
import app.dialog.RegisterGoldDialog;
import app.dialog.SkinDialog;

/**
 * The host app's part, under Robolectric: it sets up utilcode and ARouter as the app does, shows three dialogs
 * with real arguments and listeners, clicks them as a user would and prints what came back. Not a test:
 * run it with mvn -B test -Dtest=Example (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private FragmentActivity activity;

    @Test
    public void run() {
        Utils.init(RuntimeEnvironment.getApplication());
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        HeightInputDialog height = show(HeightInputDialog.newInstance());
        // The listener is set after show; this works because it is only called on the later
        // confirm click.
        height.setListener(value -> System.out.println("HeightListener got " + value + " cm"));
        ((EditText) height.requireDialog().findViewById(R.id.et_height)).setText("172");
        click(height, R.id.btn_confirm);

        Bundle gold = new Bundle();
        gold.putInt("registerGold", 30);
        gold.putInt("registerGoldVideo", 60);
        RegisterGoldDialog register = show(RegisterGoldDialog.newInstance(gold));
        // getResourceEntryName turns the reported id back into its resource name, so the print
        // reads btn_watch_video instead of a number.
        register.setListener(id -> System.out.println("ActionListener got " + activity.getResources().getResourceEntryName(id)));
        TextView video = register.requireDialog().findViewById(R.id.btn_watch_video);
        System.out.println("RegisterGoldDialog shows its button as " + video.getText());
        click(register, R.id.btn_watch_video);
        // iv_close closes the dialog, and BasicDialogsTest shows that it does not call the
        // listener.
        click(register, R.id.iv_close);

        SkinDialog skin = show(SkinDialog.newInstance());
        skin.setListener(index -> System.out.println("SkinListener got " + index + " (" + AppData.skinList.get(index) + ")"));
        RecyclerView grid = skin.requireDialog().findViewById(R.id.rv_skin);
        // The third cell is index 2, so the listener prints 2 together with skinList's third name.
        grid.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ARouter is destroyed at the end, as DialogTest does after each test.
        ARouter.getInstance().destroy();
    }

    /**
     * Works like DialogTest's show and click: each call runs the main looper so that posted work
     * finishes first.
     */
    private <T extends DialogFragment> T show(T dialog) {
        dialog.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.requireDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
