/*
 * Offers a jump to the user centre: the go button dismisses the dialog and opens
 * "/user/UserCenterActivity" through ARouter, and the close icon only dismisses. It takes no
 * arguments and returns no result to its caller.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.micai.nightvision.databinding.UserCenterBinding;
import com.base.BaseDialogFragment;

/**
 * 跳转个人中心的弹窗
 */
public class UserCenterDialog extends BaseDialogFragment {

    private UserCenterBinding binding;

    public static UserCenterDialog newInstance() {
        return new UserCenterDialog();
    }

    @Override
    protected void readArguments(Bundle bundle) {}

    @Override
    protected View createView() {
        binding = UserCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {}

    @Override
    protected void bindListeners() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.btnGo.setOnClickListener(view -> {
            // Dismisses first, then starts the route, with no login check.
            dismiss();
            ARouter.getInstance().build("/user/UserCenterActivity").navigation();
        });
    }

    @Override
    protected void onPostInit() {}

}
