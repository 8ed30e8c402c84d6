/*
 * Shows one quiz option per row as its label and switches the text view's background between a
 * selected and a plain drawable according to the option's select flag.
 */
package com.garsazo.knowyou.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.QuizResponse;

import java.util.List;

public class QuizAnswerAdapter extends BaseQuickAdapter<QuizResponse.ListDTO, BaseViewHolder> {

    /**
     * Used to look up the background drawables on each bind.
     */
    private Context context;
    private List<QuizResponse.ListDTO> dataList;
    public QuizAnswerAdapter(Context context,List<QuizResponse.ListDTO> data) {
        super(R.layout.quiz_answer_item);
        this.context = context;
        dataList =data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuizResponse.ListDTO item) {
        holder.setText(R.id.answer,item.getLabel());
        TextView view = holder.getView(R.id.answer);
        // Both branches set a background, so a recycled row never keeps the previous option's
        // highlight.
        if(item.isSelect()){
            view.setBackground(context.getResources().getDrawable(R.drawable.answer_bg_select));
        }else{
            view.setBackground(context.getResources().getDrawable(R.drawable.answer_bg));
        }


    }
}
