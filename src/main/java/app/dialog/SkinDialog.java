/*
 * Full-width skin picker anchored to the bottom: a four-column grid of CameraSkinListAdapter items
 * filled from AppData.skinList that reports the tapped position to a SkinListener. readArguments
 * ignores its bundle. Instead it sets the window's gravity, width and bottom-sheet animation, and
 * stretches rvSkin to the screen width. bindListeners uses the adapter created in initView, so
 * initView has to run first.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.micai.nightvision.databinding.SkinBinding;
import com.base.BaseDialogFragment;
import com.blankj.utilcode.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.ui.camera.adapter.CameraSkinListAdapter;

import app.data.AppData;

/**
 * 皮肤选择弹窗
 */
public class SkinDialog extends BaseDialogFragment {

    private SkinBinding binding;
    private SkinListener listener;

    private CameraSkinListAdapter adapter;

    public static SkinDialog newInstance() {
        return new SkinDialog();
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // When there is no dialog yet, only the list width below is applied.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                // The bottom-sheet animation style is referenced through the R class imported from
                // the utilcode library.
                window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
            }
        }
        ViewGroup.LayoutParams layoutParams = binding.rvSkin.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        binding.rvSkin.setLayoutParams(layoutParams);
    }

    @Override
    protected View createView() {
        binding = SkinBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        adapter = new CameraSkinListAdapter();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.rvSkin.setLayoutManager(layoutManager);
        binding.rvSkin.setAdapter(adapter);
        adapter.setNewData(AppData.skinList);
    }

    @Override
    protected void bindListeners() {
        // Passes the adapter position as it is; the dialog neither marks a selection nor dismisses
        // itself.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onSkinSelected(position);
            }
        });
    }

    @Override
    protected void onPostInit() {
    }

    public void setListener(SkinListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    public interface SkinListener {
        void onSkinSelected(int index);
    }
}
