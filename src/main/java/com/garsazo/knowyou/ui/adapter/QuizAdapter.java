/*
 * Binds each QuizResponse question to a numbered title and a nested answer list. Picking an answer
 * clears the selection of every option in that question, marks the chosen one, flags the question
 * as answered and redraws the nested list.
 */
package com.garsazo.knowyou.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.QuizResponse;

import java.util.List;

public class QuizAdapter extends BaseQuickAdapter<QuizResponse, BaseViewHolder> {

    private Context context;
    /**
     * Overwritten on each bind, so it only refers to the most recently bound row's list.
     */
    private RecyclerView rvAnswer;
    public QuizAdapter(Context context) {
        super(R.layout.assessment_item);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuizResponse dataDTO) {
        int position =getItemPosition(dataDTO);
        holder.setText(R.id.title,(position+1)+". "+dataDTO.getTitle());
        rvAnswer = holder.getView(R.id.rvAnswer);
        List<QuizResponse.ListDTO> list = dataDTO.getList();
        // A fresh nested adapter is built on each bind, so the click listener below closes over
        // this question's own list and item.
        QuizAnswerAdapter quizAnswerAdapter = new QuizAnswerAdapter(context, list);
        rvAnswer.setLayoutManager(new LinearLayoutManager(context));
        rvAnswer.setAdapter(quizAnswerAdapter);
        quizAnswerAdapter.setNewInstance(list);
        quizAnswerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single-choice rule: reset every option, then select the clicked index. Clicking
                // the third option, for example, leaves only list index 2 selected.
                for (QuizResponse.ListDTO listDTO : list) {
                    listDTO.setSelect(false);
                }
                list.get(position).setSelect(true);
                dataDTO.setAnswer(true);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
