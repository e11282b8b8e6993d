/*
 * Handles a pick in the category popup of the question history fragment. It marks the item, uses
 * its id as categoryType, resets the question list, indexes and page, starts a load with true, and
 * closes the popup.
 */
package app.listener;

import android.view.View;

import app.ui.QuestionHistoryAdapter;

/**
 * 点击事件
 */
public class QuestionHistoryDialogListener implements QuestionHistoryAdapter.ItemListener {

    public final QuestionHistoryFragment fragment;

    public QuestionHistoryDialogListener(QuestionHistoryFragment practiceFragment) {
        this.fragment = practiceFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.categoryAdapter.setSelectedPosition(position);
        // The id is read from categoryItems at the clicked row, so categoryItems must hold items
        // in the same order as the adapter rows.
        fragment.categoryType = fragment.categoryItems.get(position).getId();
        fragment.questions.removeAll(fragment.questions);
        // All paging state returns to its start before the load, so results begin at page 1 of the
        // new category.
        fragment.questionIndex = 0;
        fragment.batchIndex = 0;
        fragment.page = 1;
        QuestionHistoryFragment.invokeLoadQuestions(fragment, true);
        fragment.categoryPopup.dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
