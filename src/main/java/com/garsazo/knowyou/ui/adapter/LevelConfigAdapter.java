/*
 * Renders each LevelConfig as one text line that joins the level name with its operation charge
 * percentage.
 */
package com.garsazo.knowyou.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.LevelConfig;

public class LevelConfigAdapter extends BaseQuickAdapter<LevelConfig, BaseViewHolder> {

    public LevelConfigAdapter() {
        super(R.layout.level_config_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LevelConfig item) {
        String name = item.getName();
        // Appends the "用户" suffix only when the name lacks it, so a name that already contains it
        // is not doubled; a null name throws here.
        if(!name.contains("用户")){
            name =name+"用户";
        }
        holder.setText(R.id.tv,name+"："+"扣除转赠数量的"+item.getOperationCharge()+"%");
    }
}
