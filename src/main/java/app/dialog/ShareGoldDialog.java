/*
 * Share-reward dialog showing the "shareGold" amount from its arguments, with a close icon and a
 * button that dismisses and opens "/camera/CameraActivity" through ARouter. It has no factory
 * method or listener, so callers set the arguments themselves and get no result back.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.micai.nightvision.databinding.ShareGoldBinding;
import com.base.BaseDialogFragment;

/**
 * 分享黄金弹窗
 */
public class ShareGoldDialog extends BaseDialogFragment {

    private ShareGoldBinding binding;

    @Override
    protected void readArguments(Bundle bundle) {
        // Without arguments tvGold keeps its layout text; a value of 30 shows "获得30金币", and a
        // missing key reads as 0.
        if (bundle != null) {
            int shareGold = bundle.getInt("shareGold");
            binding.tvGold.setText("获得" + shareGold + "金币");
        }
    }

    @Override
    protected View createView() {
        binding = ShareGoldBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void bindListeners() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.btnGoCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                ARouter.getInstance().build("/camera/CameraActivity").navigation();
            }
        });
    }

    @Override
    protected void onPostInit() {
    }

}
