/*
 * Adapter over skin name strings: each cell inflates R.layout.item_skin, and convert puts the name
 * into its tv_name view.
 */
package com.ui.camera.adapter;

import com.app.micai.nightvision.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 相机皮肤列表，每格显示皮肤名称
 */
public class CameraSkinListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CameraSkinListAdapter() {
        super(R.layout.item_skin);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
