/*
 * Loads the quiz, steps through it one question per page, and only after every question is
 * answered sums the chosen scores by question type and posts them; current is the one position
 * that the buttons, seek bar and submit check all read.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityAssessmentBinding;
import com.garsazo.knowyou.model.QuizResponse;
import com.garsazo.knowyou.model.SpiritModel;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.QuizAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 测评: one quiz question at a time, then the scores summed per dimension go to userSpirit.
 * HomeFragment starts it for result 1001 and reloads its radar on result 1002.
 */
@AndroidEntryPoint
public class AssessmentActivity extends Hilt_AssessmentActivity {

    /**
     * Set only after the server accepts the scores; leaving by the back arrow returns no such
     * result.
     */
    private static final int RESULT_ASSESSED = 1002;

    private ActivityAssessmentBinding binding;
    private ApiService apiService;
    private QuizAdapter adapter;
    private List<QuizResponse> quizList = new ArrayList<>();
    /**
     * Index of the question on screen; changed only by showQuestion.
     */
    private int current = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assessment);
        apiService = NetworkApi.createService();
        binding.toolbar.tvTitle.setText("测评");
        binding.toolbar.backArrow.setOnClickListener(v -> finish());
        // The list moves only through last/next, never by swiping.
        binding.rvQuiz.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        adapter = new QuizAdapter(this);
        binding.rvQuiz.setAdapter(adapter);
        // Disabled so the bar only shows progress and cannot be dragged to skip questions.
        binding.seekBar.setEnabled(false);
        // On the first question this asks for -1, which showQuestion ignores.
        binding.last.setOnClickListener(v -> showQuestion(current - 1));
        binding.next.setOnClickListener(v -> {
            // Going forward needs an answer to the current question; going back does not.
            if (!quizList.get(current).isAnswer()) {
                showMsg("请先选择答案");
                return;
            }
            showQuestion(current + 1);
        });
        binding.submit.setOnClickListener(v -> submit());
        loadQuiz();
    }

    private void loadQuiz() {
        showLoading();
        apiService.quizList().compose(NetworkApi.applySchedulers(new BaseObserver<List<QuizResponse>>() {
            @Override
            public void onSuccess(List<QuizResponse> list) {
                dismissLoading();
                quizList = list;
                adapter.setNewInstance(quizList);
                // Max is the question count and progress is position plus one, so with 10
                // questions the bar runs from 1 to 10 and is full on the last.
                binding.seekBar.setMax(quizList.size());
                showQuestion(0);
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                Log.e("请求异常：", String.valueOf(e.getMessage()));
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                showMsg(msg);
            }
        }));
    }

    /**
     * Out-of-range positions are ignored. "Last" hides on the first question; on the last one
     * "next" gives way to "submit".
     */
    private void showQuestion(int position) {
        // Also stops an empty quiz: showQuestion(0) then changes nothing.
        if (position < 0 || position >= quizList.size()) {
            return;
        }
        current = position;
        // scrollToPosition still moves the list although the layout manager refuses user
        // scrolling.
        binding.rvQuiz.scrollToPosition(position);
        binding.seekBar.setProgress(position + 1);
        // INVISIBLE, not GONE, keeps the button's space so the row does not shift.
        binding.last.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        boolean isLast = position == quizList.size() - 1;
        binding.next.setVisibility(isLast ? View.GONE : View.VISIBLE);
        binding.submit.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        // Each dimension's score is the sum of the chosen answers' scores of its questions.
        Map<Integer, Integer> scores = new LinkedHashMap<>();
        for (int i = 0; i < quizList.size(); i++) {
            QuizResponse quiz = quizList.get(i);
            // Submitting stops at the first unanswered question and jumps to it; index 2 shows
            // 第3题还未作答.
            if (!quiz.isAnswer()) {
                showMsg("第" + (i + 1) + "题还未作答");
                showQuestion(i);
                return;
            }
            // Every selected option counts, so a question with several marked options adds them
            // all.
            for (QuizResponse.ListDTO answer : quiz.getList()) {
                if (answer.isSelect()) {
                    // Keyed by the question's type; two type 1 questions with chosen scores 3 and
                    // 5 give type 1 a total of 8, and a first score starts from 0.
                    Integer sum = scores.get(quiz.getType());
                    scores.put(quiz.getType(), (sum == null ? 0 : sum) + answer.getScore());
                }
            }
        }
        // One SpiritModel per type, in the order each type first appeared, since the map is a
        // LinkedHashMap.
        List<SpiritModel> spiritModels = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : scores.entrySet()) {
            SpiritModel model = new SpiritModel();
            model.setType(entry.getKey());
            model.setScore(entry.getValue());
            spiritModels.add(model);
        }
        showLoading();
        apiService.userSpirit(spiritModels).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                showMsg("测评完成");
                // Set before finish so the caller receives it.
                setResult(RESULT_ASSESSED);
                finish();
            }

            // On any failure the screen stays open with the answers intact, so submit can be
            // tapped again.
            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                Log.e("请求异常：", String.valueOf(e.getMessage()));
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                showMsg(msg);
            }
        }));
    }
}
