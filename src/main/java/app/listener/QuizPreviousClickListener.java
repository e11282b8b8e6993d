/*
 * Moves QuestionHistoryFragment back one question on click, using the same decrement-then-check
 * steps as LookPreviousClickListener.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

public class QuizPreviousClickListener implements View.OnClickListener {

    public final QuestionHistoryFragment fragment;

    public QuizPreviousClickListener(QuestionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QuestionHistoryFragment.getAndDecrementQuestionIndex(fragment);
        if (QuestionHistoryFragment.getQuestionIndex(fragment) >= 0) {
            QuestionHistoryFragment.invokeUpdateQuestionView(fragment);
        } else {
            // This undoes the step when the index reached -1, which leaves it at 0 and shows a
            // first-question toast.
            QuestionHistoryFragment.getAndIncrementQuestionIndex(fragment);
            Toast.makeText(fragment.getActivity(), "当前已是第一题", Toast.LENGTH_SHORT).show();
        }
    }
}
