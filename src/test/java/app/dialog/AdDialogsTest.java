/*
 * Robolectric tests for the dialogs that hold a popup ad slot or a skin grid, built on
 * DialogTest's helpers and its shared actions list. They check three things. The ad placeholder
 * appears in fl_pop_container. Each button's id reaches the listener in click order without
 * closing the dialog. Tapping a skin cell reports its index.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.nightvision.R;
import com.blankj.utilcode.util.ScreenUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.data.AppData;

public class AdDialogsTest extends DialogTest {

    /**
     * Returns the text of the slot's only child and fails if the slot holds no view or more than
     * one; with the PopupHelper stub that child is the 广告 placeholder.
     */
    private static String ad(FrameLayout container) {
        assertEquals(1, container.getChildCount());
        return ((TextView) container.getChildAt(0)).getText().toString();
    }

    @Test
    public void logoutShowsTheAdAndForwardsBothButtons() {
        LogoutDialog dialog = LogoutDialog.newInstance();
        dialog.setListener(listener);
        show(dialog);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, width(dialog));
        FrameLayout container = view(dialog, R.id.fl_pop_container);
        assertEquals("广告", ad(container));
        click(dialog, R.id.btn_cancel);
        click(dialog, R.id.btn_confirm);
        assertEquals(List.of(R.id.btn_cancel, R.id.btn_confirm), actions);
        assertTrue(isShowing(dialog));
        dialog.dismiss();
        idle();
        // After dismiss and a looper run the slot must be empty, so closing the dialog takes the
        // ad view out of it.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void signPopShowsGoldAndTheAdOnceLaidOut() {
        // bundle stores 30 under "gold", and the dialog must show it as 领30金币.
        SignPopDialog dialog = SignPopDialog.newInstance(bundle("gold", 30));
        dialog.setListener(listener);
        show(dialog);
        assertEquals("领30金币", text(dialog, R.id.tv_gold));
        assertEquals("广告", ad(view(dialog, R.id.fl_pop_container)));
        click(dialog, R.id.btn_receive);
        click(dialog, R.id.btn_receive_more);
        assertEquals(List.of(R.id.btn_receive, R.id.btn_receive_more), actions);
        assertTrue(isShowing(dialog));
    }

    @Test
    public void skinGridReportsTheTappedSkin() {
        List<Integer> selected = new ArrayList<>();
        SkinDialog dialog = SkinDialog.newInstance();
        dialog.setListener(selected::add);
        show(dialog);
        assertEquals(com.blankj.utilcode.R.style.Animation_Design_BottomSheetDialog,
                dialog.requireDialog().getWindow().getAttributes().windowAnimations);
        RecyclerView grid = view(dialog, R.id.rv_skin);
        // The grid must be exactly as wide as the screen in pixels and have four columns, one cell
        // per skin.
        assertEquals(ScreenUtils.getScreenWidth(), grid.getLayoutParams().width);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(AppData.skinList.size(), grid.getChildCount());
        // Index 2 is the third cell. Its text must equal skinList's third entry, and clicking it
        // must report 2 to the listener.
        TextView third = (TextView) grid.getChildAt(2);
        assertEquals(AppData.skinList.get(2), third.getText().toString());
        third.performClick();
        idle();
        assertEquals(List.of(2), selected);
        assertTrue(isShowing(dialog));
    }
}
