/*
 * Shows the user agreement and privacy policy prompt as a dialog that cannot be cancelled. Each of
 * its two link texts opens ProtocolActivity with a page address in the "url" extra. The disagree
 * text hands off to AgreementHelper, which is given this fragment's child fragment manager. The
 * agree button dismisses the dialog and then calls the ConfirmCallback set through setCallback, if
 * one was set.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.micai.nightvision.databinding.AgreementBinding;
import com.base.BaseDialogFragment;
import com.ui.main.activity.ProtocolActivity;

import app.module.agreement.ui.AgreementHelper;

/**
 * 用户协议和隐私政策弹窗
 */
public class AgreementDialog extends BaseDialogFragment {

    private AgreementBinding binding;

    public static AgreementDialog newInstance() {
        return new AgreementDialog();
    }

    @Override
    protected void readArguments(Bundle bundle) {
    }

    @Override
    protected View createView() {
        binding = AgreementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Back presses and outside touches cannot close it, so the user has to choose agree or
        // disagree.
        setCancelable(false);
    }

    @Override
    protected void bindListeners() {
        binding.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disagree does not dismiss this dialog; the follow-up is shown as a child
                // fragment while this one stays on screen.
                AgreementHelper.getInstance().show(getChildFragmentManager());
            }
        });
        binding.tvUserAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ProtocolActivity.class);
            intent.putExtra("url", "http://static.example/static/agreement/ysy-user.html");
            startActivity(intent);
        });
        binding.tvPrivacyPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ProtocolActivity.class);
            intent.putExtra("url", "http://static.example/static/agreement/ysy-private.html");
            startActivity(intent);
        });
        // The callback runs after dismiss() has been called; with no callback set, agreeing only
        // closes the dialog.
        binding.btnAgree.setOnClickListener(view -> {
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
    }

    @Override
    protected void onPostInit() {
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    private ConfirmCallback callback;

    public interface ConfirmCallback {
        void onConfirm();
    }
}
