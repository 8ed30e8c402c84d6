/*
 * Binds each task entry to a row with a type icon, name, completed/total count, completion
 * percentage, and a button whose look depends on whether the task is complete.
 */
package com.garsazo.knowyou.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.TaskResponse;

public class TaskAdapter extends BaseQuickAdapter<TaskResponse.TasksDTO, BaseViewHolder> {

    public TaskAdapter() {
        super(R.layout.task_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskResponse.TasksDTO item) {
        // Type 1 gets kanguanggao, and every other type falls back to donbtaidianzan.
        holder.setImageResource(R.id.taskImg,item.getType()==1?R.mipmap.kanguanggao:R.mipmap.donbtaidianzan);
        holder.setText(R.id.title,item.getName());
        holder.setText(R.id.quantity,item.getComplete()+"/"+item.getQuantity());
        holder.setText(R.id.degree,"完成度"+item.getDegree()+"%");
        // Only a degree of exactly 100 counts as done; 99, for example, still shows the pending
        // button style.
        if(item.getDegree()==100){
            holder.setBackgroundResource(R.id.btn,R.drawable.btn_translate_bg2);
            holder.setText(R.id.btn,"已完成");
        }else{
            holder.setBackgroundResource(R.id.btn,R.drawable.btn_translate_bg);
            holder.setText(R.id.btn,"去完成");
        }
    }
}
