/*
 * Advances QuestionHistoryFragment to the next question and fetches another page when the new
 * index reaches the end of what is loaded. The index is incremented first, and it is rolled back
 * with a last-question toast when it passes totalCount - 1.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

public class QuizNextClickListener implements View.OnClickListener {

    public final QuestionHistoryFragment fragment;

    public QuizNextClickListener(QuestionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QuestionHistoryFragment.getAndIncrementQuestionIndex(fragment);
        if (QuestionHistoryFragment.getQuestionIndex(fragment) <= QuestionHistoryFragment.getTotalCount(fragment) - 1) {
            // A fetch is needed when the index lands on a page boundary equal to the loaded count.
            // For example, with pageSize 10 and 10 loaded questions, index 10 triggers a fetch;
            // otherwise the loaded question is shown.
            if (QuestionHistoryFragment.getQuestionIndex(fragment) % QuestionHistoryFragment.getPageSize(fragment) == 0 &&
                    QuestionHistoryFragment.getQuestionIndex(fragment) == QuestionHistoryFragment.getQuestions(fragment).size()) {
                QuestionHistoryFragment.getSearchButton(fragment).setEnabled(false);
                // batchIndex keeps the same page from being requested twice. With index 10 and
                // pageSize 10, the fetch runs only while batchIndex is at most 1, and batchIndex
                // is then incremented.
                if (QuestionHistoryFragment.getBatchIndex(fragment) <= QuestionHistoryFragment.getQuestionIndex(fragment) / QuestionHistoryFragment.getPageSize(fragment)) {
                    QuestionHistoryFragment.getAndIncrementPage(fragment);
                    QuestionHistoryFragment.invokeLoadQuestions(fragment, false);
                    QuestionHistoryFragment.getAndIncrementBatchIndex(fragment);
                }
            } else {
                QuestionHistoryFragment.invokeUpdateQuestionView(fragment);
            }
        } else if (QuestionHistoryFragment.getQuestionIndex(fragment) == QuestionHistoryFragment.getTotalCount(fragment) - 1) {
            QuestionHistoryFragment.invokeUpdateQuestionView(fragment);
        } else {
            // The index is restored, so it never moves past the last question.
            QuestionHistoryFragment.getAndDecrementQuestionIndex(fragment);
            Toast.makeText(fragment.getActivity(), "当前已是最后一题", Toast.LENGTH_SHORT).show();
        }
    }
}
