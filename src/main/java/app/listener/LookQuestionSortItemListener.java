/*
 * Applies a result-sort choice from the look-question sort popup. It marks the chosen row, maps
 * the row to a result type, and empties the loaded questions. It then resets the page and indices,
 * refetches with true and closes the popup.
 */
package app.listener;

import android.view.View;

import app.ui.ResultChooseAdapter;

/**
 * 查看排序弹窗的点击事件
 */
public class LookQuestionSortItemListener implements ResultChooseAdapter.ItemListener {
    public final LookQuestionFragment fragment;

    public LookQuestionSortItemListener(LookQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        LookQuestionFragment.getResultAdapter(fragment).setSelectedPosition(position);
        // Row 0 maps to type -1, row 1 to 1 and row 2 to 0; any other row keeps the previous
        // result type but still triggers the reload.
        if (position == 0) {
            LookQuestionFragment.setResultType(fragment, -1);
        } else if (position == 1) {
            LookQuestionFragment.setResultType(fragment, 1);
        } else if (position == 2) {
            LookQuestionFragment.setResultType(fragment, 0);
        }
        // Removing the list from itself empties the same list object in place rather than
        // replacing it.
        LookQuestionFragment.getQuestions(fragment).removeAll(LookQuestionFragment.getQuestions(fragment));
        LookQuestionFragment.setPage(fragment, 1);
        LookQuestionFragment.setQuestionIndex(fragment, 0);
        LookQuestionFragment.setBatchIndex(fragment, 0);
        LookQuestionFragment.fetchLookQuestions(fragment, true);
        LookQuestionFragment.getResultPopup(fragment).dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
