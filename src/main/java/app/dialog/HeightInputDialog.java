/*
 * Collects a height as text from etHeight and passes the raw string to a HeightListener. The
 * confirm button rejects empty input with a toast and keeps the dialog open. Otherwise it
 * dismisses and reports the text unparsed, so any checking of the number is left to the listener.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.app.micai.nightvision.databinding.HeightInputBinding;
import com.base.BaseDialogFragment;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 输入高度弹窗
 */
public class HeightInputDialog extends BaseDialogFragment {

    private HeightInputBinding binding;
    private HeightListener listener;

    public static HeightInputDialog newInstance() {
        return new HeightInputDialog();
    }

    @Override
    protected void readArguments(Bundle bundle) {
    }

    @Override
    protected View createView() {
        binding = HeightInputBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindListeners() {
        binding.btnConfirm.setOnClickListener(view -> {
            String height = binding.etHeight.getText().toString();
            // StringUtils.isEmpty treats only null and "" as empty, not whitespace, so an input of
            // "  " still reaches the listener.
            if (StringUtils.isEmpty(height)) {
                ToastUtils.showShort("请输入高度");
            } else {
                dismiss();
                if (listener != null) {
                    listener.onHeightInput(height);
                }
            }
        });
    }

    @Override
    protected void onPostInit() {
    }

    @Override
    protected void initView() {
    }

    public void setListener(HeightListener listener) {
        this.listener = listener;
    }

    public interface HeightListener {
        void onHeightInput(String height);
    }
}
