/*
 * Logout prompt shown at full width and content height, with a PopupHelper popup placed in
 * flPopContainer as soon as initView runs. Both the cancel and confirm buttons forward their own
 * view id to the ActionListener, and neither button dismisses the dialog, so closing is left to
 * the listener. The popup is kept in a field so onDestroy can dismiss it along with the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.micai.nightvision.databinding.LogoutBinding;
import com.base.BaseDialogFragment;

import app.popup.PopupHelper;
import app.module.main.listener.ActionListener;

/**
 * 注销提示弹窗
 */
public class LogoutDialog extends BaseDialogFragment {

    private LogoutBinding binding;
    private ActionListener listener;
    private PopupHelper popup;

    public static LogoutDialog newInstance() {
        return new LogoutDialog();
    }

    @Override
    protected void readArguments(Bundle bundle) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size is set in onStart because the dialog window exists by then; it becomes
        // full width with wrap-content height.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected View createView() {
        binding = LogoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        showLogoutPop();
    }

    private void showLogoutPop() {
        popup = new PopupHelper(-3, -2);
        popup.show("loginOutPop", getActivity(), binding.flPopContainer, 4, false);
    }

    @Override
    protected void bindListeners() {
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener tells the two buttons apart only by view id; it gets no
                    // reference to this dialog.
                    listener.onAction(view.getId());
                }
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAction(view.getId());
                }
            }
        });
    }

    @Override
    protected void onPostInit() {
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

}
