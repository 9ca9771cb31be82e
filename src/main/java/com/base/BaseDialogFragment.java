/*
 * Template for the app's dialogs: onCreateView ignores the inflater and container and takes the
 * view from createView. It then calls readArguments, initView, bindListeners and onPostInit in
 * that order, so arguments are read before views are filled and listeners bound. onStart stretches
 * the window to full width only when a subclass overrides isFullWidth to return true.
 */
package com.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 弹窗基类：创建视图后依次读取参数、初始化视图、绑定监听
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView();
        // getArguments gives null when no Bundle was set, and subclasses receive it unchanged.
        readArguments(getArguments());
        initView();
        bindListeners();
        onPostInit();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (isFullWidth() && dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected boolean isFullWidth() {
        return false;
    }

    protected abstract void readArguments(Bundle bundle);

    protected abstract View createView();

    protected abstract void initView();

    protected abstract void bindListeners();

    protected abstract void onPostInit();
}
