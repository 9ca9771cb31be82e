/*
 * Base for the dialog tests. Before each test it sets up utilcode and ARouter in debug mode on the
 * Robolectric application, clears shared preferences and starts a FragmentActivity to host the
 * dialogs. The show and click helpers run the main looper afterwards, so posted work such as
 * dismissals finishes before any assertion. In debug mode ARouter shows a toast when it finds no
 * route, and routed() reads the requested path back from that toast.
 */
package app.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.module.main.listener.ActionListener;

/** Runs each test in an activity of a host app that has set up utilcode and ARouter. */
@RunWith(RobolectricTestRunner.class)
public abstract class DialogTest {

    protected ActivityController<FragmentActivity> controller;
    protected FragmentActivity activity;
    protected final List<Integer> actions = new ArrayList<>();
    /**
     * Each ActionListener call appends the clicked id to actions, so tests can check the click
     * order.
     */
    protected final ActionListener listener = actions::add;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Clearing the default store means each test starts with no token and with first-run flags
        // at their defaults.
        SPUtils.getInstance().clear();
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        ShadowToast.reset(); // init's own lookup of ARouter's interceptor service reports no route too
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    protected <T extends DialogFragment> T show(T dialog) {
        dialog.show(activity.getSupportFragmentManager(), null);
        idle();
        return dialog;
    }

    protected static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    protected static <V extends View> V view(DialogFragment dialog, int id) {
        return dialog.requireDialog().findViewById(id);
    }

    protected static String text(DialogFragment dialog, int id) {
        return DialogTest.<TextView>view(dialog, id).getText().toString();
    }

    protected static void click(DialogFragment dialog, int id) {
        view(dialog, id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int width(DialogFragment dialog) {
        return dialog.requireDialog().getWindow().getAttributes().width;
    }

    protected static boolean isShowing(DialogFragment dialog) {
        // A dialog that was never created, or has already been released, counts as not showing.
        return dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** The path last asked of ARouter, read from its no-route report, or null when none was asked for. */
    protected static String routed() {
        String report = ShadowToast.getTextOfLatestToast();
        // The +8 is the length of "Path = [", so the path runs from just after that marker to the
        // first ']'. Only toasts raised after setUp's reset are seen.
        return report == null ? null : report.substring(report.indexOf("Path = [") + 8, report.indexOf(']'));
    }
}
