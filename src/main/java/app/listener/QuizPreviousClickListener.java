package app.listener;

import android.view.View;
import android.widget.Toast;

public class QuizPreviousClickListener implements View.OnClickListener {

    public final QuestionHistoryFragment quiz;

    public QuizPreviousClickListener(QuestionHistoryFragment quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        // Step back first. If that goes below zero, step forward again and show the first-question
        // toast instead.
        QuestionHistoryFragment.getAndDecrementQuestionIndex(quiz);
        if (QuestionHistoryFragment.getQuestionIndex(quiz) >= 0) {
            QuestionHistoryFragment.invokeUpdateQuestionView(quiz);
        } else {
            QuestionHistoryFragment.getAndIncrementQuestionIndex(quiz);
            Toast.makeText(quiz.getActivity(), "当前已是第一题", Toast.LENGTH_SHORT).show();
        }
    }
}
