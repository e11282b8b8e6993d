/*
 * Reacts to a pick in the history grid popup. It marks the item and takes its id as timeType. It
 * then resets the question list, indexes and page to their start, fetches questions with true, and
 * closes the popup.
 */
package app.listener;

import android.view.View;

import app.ui.QuestionHistoryAdapter;

/**
 * 历史弹出框监听
 */
public class HistoryDialogItemListener implements QuestionHistoryAdapter.ItemListener {
    public final LookQuestionFragment fragment;

    public HistoryDialogItemListener(LookQuestionFragment lookExerciseFragment) {
        this.fragment = lookExerciseFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.gridAdapter.setSelectedPosition(position);
        fragment.timeType = fragment.historyCounts.get(position).getId();
        // Removing the list from itself empties it, so the fetch starts with no questions from the
        // previous selection.
        fragment.questions.removeAll(fragment.questions);
        fragment.questionIndex = 0;
        fragment.batchIndex = 0;
        fragment.page = 1;
        fragment.fetchLookQuestions(true);
        fragment.gridPopup.dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        // Long presses are not consumed.
        return false;
    }
}
