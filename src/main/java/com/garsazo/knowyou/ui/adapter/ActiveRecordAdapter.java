/*
 * Binds account record rows to the active_record_item layout. Each AccountRecordResponse becomes a
 * signed, colored amount, an icon chosen by item type, and the record's message and creation time,
 * all set again on every convert call because holders are recycled.
 */
package com.garsazo.knowyou.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.AccountRecordResponse;

public class ActiveRecordAdapter extends BaseQuickAdapter<AccountRecordResponse, BaseViewHolder> {
    public ActiveRecordAdapter() {
        super(R.layout.active_record_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AccountRecordResponse item) {
        Integer type = item.getItemType();
        ImageView icon = holder.getView(R.id.icon);
        String typeText = item.getMessage();
        String dateTime = item.getCreateTime();
        Integer operation = item.getOperation();
        String amount = item.getAmount();
        // Operation is unboxed here, so it must be non-null. A value of 1 selects add_color and a
        // "+" prefix, and any other value selects delete_color and "-", so operation 2 with amount
        // "15" renders "-15".
        holder.setTextColorRes(R.id.amount, operation == 1 ? R.color.add_color : R.color.delete_color);
        holder.setText(R.id.amount, (operation == 1 ? "+" : "-") + amount);
        // Types 0 and 3 share one icon; a type outside 0 to 4 sets no image, so the recycled
        // ImageView keeps whatever it showed before.
        switch (type) {
            case 0:
                icon.setImageResource(R.mipmap.tuanduiticheng);
                break;
            case 1:
                icon.setImageResource(R.mipmap.duihuan);
                break;
            case 2:
                icon.setImageResource(R.mipmap.xiajiticheng);
                break;
            case 3:
                icon.setImageResource(R.mipmap.tuanduiticheng);
                break;
            case 4:
                icon.setImageResource(R.mipmap.zhuanzeng);
                break;
        }
        holder.setText(R.id.type, typeText);
        holder.setText(R.id.dateTime, dateTime);
    }

}
