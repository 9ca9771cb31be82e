/*
 * Share-reward dialog for a user who is not yet authenticated: it shows the "shareGold" amount
 * from its arguments and offers a login button. That button dismisses the dialog. When
 * LoginHelper.checkLogin on the application context returns true, it also routes through ARouter
 * to "/user/OneKeyAuthActivity"; otherwise it only closes.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.micai.nightvision.databinding.ShareGoldAuthBinding;
import com.base.BaseDialogFragment;
import com.blankj.utilcode.util.Utils;

import app.module.login.util.LoginHelper;

/**
 * 分享黄金未认证弹窗
 */
public class ShareGoldAuthDialog extends BaseDialogFragment {

    private ShareGoldAuthBinding binding;

    @Override
    protected void readArguments(Bundle bundle) {
        // With no arguments both texts keep their layout defaults. Otherwise both show the same
        // text, e.g. 20 gives "获得20金币", and a missing key reads as 0.
        if (bundle != null) {
            int shareGold = bundle.getInt("shareGold");
            binding.tvGold.setText("获得" + shareGold + "金币");
            binding.tvGoldTip.setText("获得" + shareGold + "金币");
        }
    }

    @Override
    protected View createView() {
        binding = ShareGoldAuthBinding.inflate(getLayoutInflater());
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
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (LoginHelper.checkLogin(Utils.getApp())) {
                    ARouter.getInstance().build("/user/OneKeyAuthActivity").navigation();
                }
            }
        });
    }

    @Override
    protected void onPostInit() {
    }

}
