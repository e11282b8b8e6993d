package app.listener;

import android.view.View;
import android.widget.Toast;

public class QuizNextClickListener implements View.OnClickListener {

    public final QuestionHistoryFragment quiz;

    public QuizNextClickListener(QuestionHistoryFragment quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        // The index moves first and every check below reads the new value; the last branch rolls
        // it back.
        QuestionHistoryFragment.getAndIncrementQuestionIndex(quiz);
        if (QuestionHistoryFragment.getQuestionIndex(quiz) <= QuestionHistoryFragment.getTotalCount(quiz) - 1) {
            // At a page boundary that is not loaded yet, the next page is fetched instead of
            // shown. Example: pageSize 10, 10 questions held, index now 10.
            if (QuestionHistoryFragment.getQuestionIndex(quiz) % QuestionHistoryFragment.getPageSize(quiz) == 0 &&
                    QuestionHistoryFragment.getQuestionIndex(quiz) == QuestionHistoryFragment.getQuestions(quiz).size()) {
                QuestionHistoryFragment.getSearchButton(quiz).setEnabled(false);
                if (QuestionHistoryFragment.getBatchIndex(quiz) <= QuestionHistoryFragment.getQuestionIndex(quiz) / QuestionHistoryFragment.getPageSize(quiz)) {
                    QuestionHistoryFragment.getAndIncrementPage(quiz);
                    QuestionHistoryFragment.invokeLoadQuestions(quiz, false);
                    QuestionHistoryFragment.getAndIncrementBatchIndex(quiz);
                }
            } else {
                QuestionHistoryFragment.invokeUpdateQuestionView(quiz);
            }
        } else if (QuestionHistoryFragment.getQuestionIndex(quiz) == QuestionHistoryFragment.getTotalCount(quiz) - 1) {
            QuestionHistoryFragment.invokeUpdateQuestionView(quiz);
        } else {
            QuestionHistoryFragment.getAndDecrementQuestionIndex(quiz);
            Toast.makeText(quiz.getActivity(), "当前已是最后一题", Toast.LENGTH_SHORT).show();
        }
    }
}
