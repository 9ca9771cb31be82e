/*
 * Tests the plain dialogs. The distance course must be confirmed once before it becomes
 * cancellable. The height input passes typed text to its listener and refuses empty input with a
 * toast. The register-gold dialog shows its two amounts, forwards the video button and closes on
 * iv_close.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.micai.nightvision.R;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class BasicDialogsTest extends DialogTest {

    @Test
    public void distanceCourseMustBeConfirmedTheFirstTime() {
        DistanceCourseDialog dialog = show(DistanceCourseDialog.newInstance());
        assertFalse(dialog.isCancelable());
        click(dialog, R.id.btn_confirm);
        assertFalse(isShowing(dialog));
        // The confirm click must store false under isFirstDistanceCourse. setUp cleared SPUtils,
        // so the first dialog read the default true and was not cancellable.
        assertFalse(SPUtils.getInstance().getBoolean("isFirstDistanceCourse", true));
        // A new instance reads the stored false and is therefore cancellable.
        assertTrue(show(DistanceCourseDialog.newInstance()).isCancelable());
    }

    @Test
    public void typedHeightReachesTheListener() {
        List<String> heights = new ArrayList<>();
        HeightInputDialog dialog = HeightInputDialog.newInstance();
        dialog.setListener(heights::add);
        show(dialog);
        this.<EditText>view(dialog, R.id.et_height).setText("172");
        click(dialog, R.id.btn_confirm);
        assertEquals(List.of("172"), heights);
        assertFalse(isShowing(dialog));
    }

    @Test
    public void emptyHeightIsRefused() {
        List<String> heights = new ArrayList<>();
        HeightInputDialog dialog = HeightInputDialog.newInstance();
        dialog.setListener(heights::add);
        click(show(dialog), R.id.btn_confirm);
        // The refusal text is read from the message view of the latest toast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入高度", toast.getText().toString());
        assertTrue(heights.isEmpty());
        assertTrue(isShowing(dialog));
    }

    @Test
    public void registerGoldShowsItsAmountsAndForwardsTheVideoButton() {
        Bundle bundle = bundle("registerGold", 30);
        bundle.putInt("registerGoldVideo", 60);
        RegisterGoldDialog dialog = RegisterGoldDialog.newInstance(bundle);
        dialog.setListener(listener);
        show(dialog);
        // Unlike the ad dialogs, this one must keep a width other than full width.
        assertNotEquals(ViewGroup.LayoutParams.MATCH_PARENT, width(dialog));
        assertEquals("30", text(dialog, R.id.tv_gold));
        // The bundle values 30 and 60 must appear as the bare amount and inside the video button's
        // label.
        assertEquals("看视频再领60金币", text(dialog, R.id.btn_watch_video));
        click(dialog, R.id.btn_watch_video);
        assertEquals(List.of(R.id.btn_watch_video), actions);
        assertTrue(isShowing(dialog));
        click(dialog, R.id.iv_close);
        assertFalse(isShowing(dialog));
    }
}
