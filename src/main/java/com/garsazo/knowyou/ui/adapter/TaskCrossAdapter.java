/*
 * Binds each UserPlanetDTO to a card with its name, period in days, total and today's output, and
 * two progress bars for task progress and total release. Both bars use a 0 to 100 scale with a
 * matching percentage label. The icon is chosen by exact match on the name: one name shows the
 * separate wuxing view instead of crossIcon, and seven others set a specific mipmap on crossIcon.
 */
package com.garsazo.knowyou.ui.adapter;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.TaskResponse;

public class TaskCrossAdapter extends BaseQuickAdapter<TaskResponse.UserPlanetDTO, BaseViewHolder> {

    public TaskCrossAdapter() {
        super(R.layout.task_cross_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskResponse.UserPlanetDTO item) {
        String name = item.getName();
        holder.setText(R.id.crossName,name);
        holder.setText(R.id.totalDay,item.getPeriod()+"天");
        holder.setText(R.id.totalPrice,item.getTotalOutput()+"币");
        holder.setText(R.id.todayRelease,item.getToDayOutput()+"币");
        SeekBar scheduleSeek = holder.getView(R.id.scheduleSeek);
        SeekBar releaseSeek = holder.getView(R.id.releaseSeek);
        // Max is set before progress so the values read as percentages; SeekBar clamps anything
        // above 100 to the max.
        scheduleSeek.setMax(100);
        releaseSeek.setMax(100);
        scheduleSeek.setProgress(item.getTaskProgress());
        releaseSeek.setProgress(item.getTotalRelease());
        holder.setText(R.id.scheduleSeekCount,item.getTaskProgress()+"%");
        holder.setText(R.id.releaseSeekCount,item.getTotalRelease()+"%");

        // A null name throws here, because a String switch calls hashCode. A name that matches no
        // case leaves both views' visibility and the crossIcon image as the recycled row had them.
        switch (name){
            // Hides crossIcon and shows the wuxing view; every other matched case does the
            // reverse.
            case "五行卷轴":
                holder.setVisible(R.id.wuxing,true);
                holder.setVisible(R.id.crossIcon,false);
                break;
            case "太阳系":
                holder.setImageResource(R.id.crossIcon,R.mipmap.taiyangxi);
                holder.setVisible(R.id.wuxing,false);
                holder.setVisible(R.id.crossIcon,true);
                break;
            case "木星":
                holder.setImageResource(R.id.crossIcon,R.mipmap.muxing);
                holder.setVisible(R.id.wuxing,false);
                holder.setVisible(R.id.crossIcon,true);
                break;
            case "土星":
                holder.setImageResource(R.id.crossIcon,R.mipmap.tuxing);
                holder.setVisible(R.id.wuxing,false);
                holder.setVisible(R.id.crossIcon,true);
                break;
            case "金星":
                holder.setImageResource(R.id.crossIcon,R.mipmap.jinxing);
                holder.setVisible(R.id.wuxing,false);
                holder.setVisible(R.id.crossIcon,true);
                break;
            case "火星":
                holder.setImageResource(R.id.crossIcon,R.mipmap.huoxing);
                holder.setVisible(R.id.wuxing,false);
                holder.setVisible(R.id.crossIcon,true);
                break;
            case "水星":
                holder.setImageResource(R.id.crossIcon,R.mipmap.shuixing);
                holder.setVisible(R.id.wuxing,false);
                holder.setVisible(R.id.crossIcon,true);
                break;
            case "银河系":
                holder.setImageResource(R.id.crossIcon,R.mipmap.xingqiu_yinhexi);
                holder.setVisible(R.id.wuxing,false);
                holder.setVisible(R.id.crossIcon,true);
                break;
        }
    }
}
