/*
 * Sign-in reward dialog: newInstance stores the Bundle, readArguments shows its "gold" value, and
 * initView places the "indexPop" PopupHelper popup in flPopContainer. The sign button dismisses
 * the dialog and then routes by login state. With an empty UserManager token it logs a
 * "login_sign" event and opens one-key login, but only if LoginHelper.checkLogin passes; with a
 * token it opens the user centre. onStart sizes the window to full width, and the popup is held so
 * onDestroy can dismiss it.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.micai.nightvision.databinding.SignGoldBinding;
import com.base.BaseDialogFragment;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import app.popup.PopupHelper;
import app.kit.core.data.user.UserManager;
import app.module.login.util.LoginHelper;
import app.stats.EventTracker;

/**
 * 签到黄金弹窗
 */
public class SignGoldDialog extends BaseDialogFragment {

    private SignGoldBinding binding;
    private int gold;
    private PopupHelper popup;

    public static SignGoldDialog newInstance(Bundle bundle) {
        SignGoldDialog dialog = new SignGoldDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // A null bundle leaves gold at 0, so "0" is shown. binding must already be inflated, which
        // requires createView to have run.
        if (bundle != null) {
            gold = bundle.getInt("gold");
        }
        binding.tvGold.setText(String.valueOf(gold));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the popup.
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected View createView() {
        binding = SignGoldBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        showIndexPop();
    }

    private void showIndexPop() {
        popup = new PopupHelper(-3, -2);
        popup.show("indexPop", getActivity(), binding.flPopContainer, 8, false);
    }

    @Override
    protected void bindListeners() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.btnSign.setOnClickListener(new View.OnClickListener() {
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
    protected void onPostInit() {
    }
}
