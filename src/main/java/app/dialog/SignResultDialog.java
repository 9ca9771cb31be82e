/*
 * Sign-in result dialog showing "+N金币" from the "gold" argument stored by newInstance. Its go
 * button dismisses the dialog and then picks a route from the UserManager token. An empty token
 * leads to one-key login, after logging a "login_sign" event, but only when LoginHelper.checkLogin
 * returns true. A token that is present leads to the user centre. The close icon only dismisses.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.micai.nightvision.databinding.SignResultBinding;
import com.base.BaseDialogFragment;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import app.kit.core.data.user.UserManager;
import app.module.login.util.LoginHelper;
import app.stats.EventTracker;

/**
 * 签到结果弹窗
 */
public class SignResultDialog extends BaseDialogFragment {

    private SignResultBinding binding;
    private int gold;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; its data then
     * comes back only from the arguments bundle.
     */
    public SignResultDialog() {}

    public static SignResultDialog newInstance(Bundle bundle) {
        SignResultDialog dialog = new SignResultDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // gold 5 gives "+5金币"; without a bundle it shows "+0金币".
        if (bundle != null) {
            gold = bundle.getInt("gold");
        }
        binding.tvGold.setText("+" + gold + "金币");
    }

    @Override
    protected View createView() {
        binding = SignResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {}

    @Override
    protected void bindListeners() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // 未登录时先走一键登录，已登录则进入个人中心
                if (StringUtils.isEmpty(UserManager.getInstance().getToken())) {
                    if (LoginHelper.checkLogin(Utils.getApp())) {
                        EventTracker.onEvent("login_sign", "登录_签到");
                        ARouter.getInstance().build("/user/OneKeyAuthActivity").navigation();
                    }
                } else {
                    ARouter.getInstance().build("/user/UserCenterActivity").navigation();
                }
            }
        });
    }

    @Override
    protected void onPostInit() {}

}
