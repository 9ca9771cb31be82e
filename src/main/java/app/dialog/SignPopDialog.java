/*
 * Sign-in prompt showing "领N金币" from the "gold" argument, with two receive buttons, a close icon
 * and a "signPop" PopupHelper popup in flPopContainer. Both receive buttons only pass their view
 * id to the ActionListener and leave the dialog open; within this class only the close icon
 * dismisses it. The popup is created inside a posted Runnable, so the field stays null until that
 * Runnable runs, and onDestroy's null check allows for this.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.micai.nightvision.databinding.SignPopBinding;
import com.base.BaseDialogFragment;

import app.popup.PopupHelper;
import app.module.main.listener.ActionListener;

/**
 * 签到提示弹窗
 */
public class SignPopDialog extends BaseDialogFragment {

    private SignPopBinding binding;
    private ActionListener listener;
    private int gold;
    private PopupHelper popup;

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
        // The size is applied in onStart, once the dialog window exists: full width, content
        // height.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected View createView() {
        binding = SignPopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        showSignPop();
    }

    private void showSignPop() {
        // 等容器完成布局后再显示
        binding.flPopContainer.post(new Runnable() {
            @Override
            public void run() {
                popup = new PopupHelper(-3, -2);
                popup.show("signPop", getActivity(), binding.flPopContainer, 8, false);
            }
        });
    }

    @Override
    protected void bindListeners() {
        binding.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAction(view.getId());
                }
            }
        });
        binding.btnReceiveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAction(view.getId());
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void onPostInit() {

    }

    public static SignPopDialog newInstance(Bundle bundle) {
        SignPopDialog dialog = new SignPopDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        if (bundle != null) {
            gold = bundle.getInt("gold");
        }
        // gold 10 gives "领10金币"; with no bundle the text is "领0金币".
        binding.tvGold.setText("领" + gold + "金币");
    }
}
