/*
 * Lays out AccountRecordResponse entries as a vertical timeline. Each row splits the create time
 * into year and month.day and shows the message, a status tag and a signed amount. The circle
 * drawable and the connector lines are chosen from the row's position.
 */
package com.garsazo.knowyou.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.AccountRecordResponse;

public class MeteoriteDetailAdapter extends BaseQuickAdapter<AccountRecordResponse, BaseViewHolder> {

    private Context context;
    public MeteoriteDetailAdapter(Context context) {
        super(R.layout.meteorite_detail_item);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AccountRecordResponse item) {
        // Position and count are read on every bind, so the cycling circle and the hidden end
        // connectors match where the row sits now.
        int itemPosition = getItemPosition(item);
        int itemCount = getItemCount();
        String createTime = item.getCreateTime();
        // Assumes a date part of three dash-separated fields before the first space; fewer fields
        // throw at dateArray[1] or dateArray[2].
        String dateStr =createTime.split(" ")[0];
        String[] dateArray = dateStr.split("-");
        holder.setText(R.id.year,dateArray[0]);
        holder.setText(R.id.month,dateArray[1]+"."+dateArray[2]);
        holder.setText(R.id.type,item.getMessage());
        // Multiples of 3 are checked first. Positions 0, 3 and 6 get the first circle, 2 and 4 the
        // second, and 1, 5 and 7 the third.
        if(itemPosition%3==0){
            holder.setBackgroundResource(R.id.typeCircle,R.drawable.default_record_circle);
        }else if(itemPosition%2==0){
            holder.setBackgroundResource(R.id.typeCircle,R.drawable.default_record_circle2);
        }else{
            holder.setBackgroundResource(R.id.typeCircle,R.drawable.default_record_circle3);
        }
        int status =item.getStatus();
        // A status outside 0 to 3 leaves the tag as the recycled view had it.
        switch (status){
            case 0:
                holder.setVisible(R.id.status,false);
                break;
            case 1:
                holder.setVisible(R.id.status,true);
                holder.setText(R.id.status,"待确认");
                break;
            case 2:
                holder.setVisible(R.id.status,true);
                holder.setText(R.id.status,"已撤回");
                break;
            case 3:
                holder.setVisible(R.id.status,true);
                holder.setText(R.id.status,"已过期");
                break;
        }
        String amount = item.getAmount();
        // Operation 1 prefixes a plus, and any other value a minus, in front of the amount string
        // as given.
        String priceStr =(item.getOperation()==1?"+":"-")+amount;

        holder.setText(R.id.amount,priceStr);
        // The first row's top connector and the last row's bottom connector are blanked so the
        // line starts and ends at the items; a single row blanks both.
        if(itemPosition==0){
            holder.getView(R.id.topLine).setBackground(context.getResources().getDrawable(R.drawable.vertical_line_none));
        }else{
            holder.getView(R.id.topLine).setBackground(context.getResources().getDrawable(R.drawable.vertical_line));
        }
        if(itemPosition==(itemCount-1)){
            holder.getView(R.id.bottomLine).setBackground(context.getResources().getDrawable(R.drawable.vertical_line_none));
        }else{
            holder.getView(R.id.bottomLine).setBackground(context.getResources().getDrawable(R.drawable.vertical_line));
        }
    }

}
