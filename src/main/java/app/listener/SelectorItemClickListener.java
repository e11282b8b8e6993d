/*
 * Handles a pick in the result filter popup of the question history fragment. It maps the row to
 * resultType, resets the question list and paging, starts a load with true, and closes the popup.
 */
package app.listener;

import android.view.View;

import app.ui.ResultChooseAdapter;

/**
 * 点击监听列表
 */
public class SelectorItemClickListener implements ResultChooseAdapter.ItemListener {
    public final QuestionHistoryFragment fragment;

    public SelectorItemClickListener(QuestionHistoryFragment practiceFragment) {
        this.fragment = practiceFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.resultAdapter.setSelectedPosition(position);
        // Row 0 maps to -1, row 1 to 1 and row 2 to 0; any other row leaves resultType unchanged,
        // yet the list is still cleared and reloaded.
        if (position == 0) {
            fragment.resultType = -1;
        } else if (position == 1) {
            fragment.resultType = 1;
        } else if (position == 2) {
            fragment.resultType = 0;
        }
        // Clearing before the load keeps questions from the old filter from mixing with the first
        // page of the new one.
        fragment.questions.removeAll(fragment.questions);
        fragment.page = 1;
        fragment.questionIndex = 0;
        fragment.batchIndex = 0;
        QuestionHistoryFragment.invokeLoadQuestions(fragment, true);
        fragment.resultPopup.dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
