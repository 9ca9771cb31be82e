/*
 * Full-width confirmation dialog whose button runs the optional DismissCallback and then
 * dismisses. Every call of onDismiss, whether it comes from the button or from any other close,
 * posts AppData.dismissEvent through UserManager. Listeners of that event therefore hear about the
 * close even when no callback was set.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.micai.nightvision.databinding.ConfirmBinding;
import com.base.BaseDialogFragment;

import app.data.AppData;
import app.kit.core.data.user.UserManager;

/**
 * 确认弹窗，关闭时发送通知事件
 */
public class ConfirmDialog extends BaseDialogFragment {

    private ConfirmBinding binding;
    private DismissCallback callback;

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    @Override
    protected void readArguments(Bundle bundle) {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted after the superclass has handled the dismissal, so it does not depend on which
        // path closed the dialog.
        UserManager.getInstance().postEvent(AppData.dismissEvent);
    }

    @Override
    protected View createView() {
        binding = ConfirmBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void bindListeners() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Callback first, then dismiss: the callback runs while the dialog is still shown,
                // and the dismiss event from onDismiss follows it.
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onPostInit() {
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }

    public interface DismissCallback {
        void onConfirm();
    }
}
