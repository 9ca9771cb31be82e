/*
 * Shows the gold granted on registration and a button offering more gold for watching a video.
 * newInstance stores the Bundle as arguments, and readArguments reads "registerGold" and
 * "registerGoldVideo" from it into the views. The close icon dismisses the dialog. The video
 * button only reports its view id to the ActionListener and leaves the dialog open.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.app.micai.nightvision.databinding.RegisterGoldBinding;
import com.base.BaseDialogFragment;

import app.module.main.listener.ActionListener;

/**
 * 注册黄金数量弹窗
 */
public class RegisterGoldDialog extends BaseDialogFragment {

    private RegisterGoldBinding binding;
    private ActionListener listener;
    private int registerGold;
    private int registerGoldVideo;

    public static RegisterGoldDialog newInstance(Bundle bundle) {
        RegisterGoldDialog dialog = new RegisterGoldDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected View createView() {
        binding = RegisterGoldBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindListeners() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.btnWatchVideo.setOnClickListener(new View.OnClickListener() {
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

    @Override
    protected void readArguments(Bundle bundle) {
        // Uses binding, so createView must already have run. A missing bundle or key leaves a
        // count at 0. For example, registerGoldVideo 50 yields "看视频再领50金币".
        if (bundle != null) {
            registerGold = bundle.getInt("registerGold");
            registerGoldVideo = bundle.getInt("registerGoldVideo");
        }
        binding.tvGold.setText(registerGold + "");
        binding.btnWatchVideo.setText("看视频再领" + registerGoldVideo + "金币");
    }

    @Override
    protected void initView() {

    }

}
