/*
 * Tests the agreement flow. AgreementDialog cannot be cancelled. Agreeing closes it before its
 * callback runs. Disagreeing keeps it open and shows a ConfirmDialog as its child. Its two links
 * start ProtocolActivity on fixed pages. ConfirmDialog must call back while it is still showing
 * and then post AppData.dismissEvent, which this class collects by registering itself on EventBus.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.micai.nightvision.R;
import com.ui.main.activity.ProtocolActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.data.AppData;

public class AgreementTest extends DialogTest {

    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus delivers posted String events here only while this test object is registered, which
     * is just around the confirm click.
     */
    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void agreeingClosesTheDialogThenCallsBack() {
        List<Boolean> showingAtCallback = new ArrayList<>();
        AgreementDialog dialog = AgreementDialog.newInstance();
        // Records whether the dialog was still showing when the callback ran; a result of [false]
        // proves the dismissal came first.
        dialog.setCallback(() -> showingAtCallback.add(isShowing(dialog)));
        show(dialog);
        assertFalse(dialog.isCancelable());
        click(dialog, R.id.btn_agree);
        assertEquals(List.of(false), showingAtCallback);
    }

    @Test
    public void disagreeingKeepsTheDialogAndShowsThePrompt() {
        AgreementDialog dialog = show(AgreementDialog.newInstance());
        click(dialog, R.id.tv_disagree);
        assertTrue(isShowing(dialog));
        // The prompt is read as the first fragment of the dialog's child manager, so it must be
        // shown through getChildFragmentManager and not the activity's manager.
        assertTrue(isShowing((ConfirmDialog) dialog.getChildFragmentManager().getFragments().get(0)));
    }

    @Test
    public void protocolLinksOpenTheirPages() {
        AgreementDialog dialog = show(AgreementDialog.newInstance());
        assertEquals("http://static.example/static/agreement/ysy-user.html", openedPage(dialog, R.id.tv_user_agreement));
        assertEquals("http://static.example/static/agreement/ysy-private.html", openedPage(dialog, R.id.tv_privacy_policy));
    }

    /**
     * Clicks a link and takes the Intent that the activity tried to start from Robolectric's
     * shadow. It checks that the Intent targets ProtocolActivity, builds that activity from the
     * same Intent and returns the URL its WebView last loaded.
     */
    private String openedPage(AgreementDialog dialog, int link) {
        click(dialog, link);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
        ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void confirmCallsBackWhileShowingThenPostsTheDismissEvent() {
        List<Boolean> showingAtCallback = new ArrayList<>();
        ConfirmDialog dialog = ConfirmDialog.newInstance();
        dialog.setCallback(() -> showingAtCallback.add(isShowing(dialog)));
        show(dialog);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, width(dialog));
        EventBus.getDefault().register(this);
        try {
            click(dialog, R.id.btn_confirm);
        } finally {
            // Unregistering in finally keeps a failed click from leaving this object subscribed to
            // the default bus for later tests.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of(true), showingAtCallback);
        assertFalse(isShowing(dialog));
        assertEquals(List.of(AppData.dismissEvent), events);
    }
}
