/*
 * Tutorial dialog tied to the "isFirstDistanceCourse" flag in SPUtils preferences. On the first
 * view (flag missing or true) it cannot be cancelled and must be closed with the confirm button.
 * That button clears the flag, so later showings can be dismissed normally.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.app.micai.nightvision.databinding.DistanceCourseBinding;
import com.base.BaseDialogFragment;
import com.blankj.utilcode.util.SPUtils;

/**
 * 距离教程弹窗
 */
public class DistanceCourseDialog extends BaseDialogFragment {

    private DistanceCourseBinding binding;

    public static DistanceCourseDialog newInstance() {
        return new DistanceCourseDialog();
    }

    @Override
    protected void readArguments(Bundle bundle) {
    }

    @Override
    protected View createView() {
        binding = DistanceCourseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Defaulting to true makes a missing key read as a first view.
        boolean isFirstDistanceCourse = SPUtils.getInstance().getBoolean("isFirstDistanceCourse", true);
        if (isFirstDistanceCourse) {
            setCancelable(false);
        }
    }

    @Override
    protected void bindListeners() {
        binding.btnConfirm.setOnClickListener(view -> {
            dismiss();
            // Written after dismiss(); this button is the only place the flag is set to false.
            SPUtils.getInstance().put("isFirstDistanceCourse", false);
        });
    }

    @Override
    protected void onPostInit() {
    }
}
