/*
 * Applies a time-filter choice in the question-history fragment. The chosen row sets the search
 * keyword, then the question list is emptied and the page and indices reset. Questions are
 * reloaded with true and the time popup is closed.
 */
package app.listener;

import android.view.View;

import app.ui.TimeChooseAdapter;

/**
 * 选择完时间之后给对应的参数赋值
 */
public class QuestionHistoryTimeItemListener implements TimeChooseAdapter.ItemListener {
    public final QuestionHistoryFragment fragment;

    public QuestionHistoryTimeItemListener(QuestionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        QuestionHistoryFragment.getTimeAdapter(fragment).setSelectedPosition(position);
        // Rows 0 to 5 give an empty keyword, "1 day", "3 day", "7 day", "1 month" and "3 month"; a
        // higher row keeps the old keyword but still reloads.
        if (position == 0) {
            QuestionHistoryFragment.setSearchKeyword(fragment, "");
        } else if (position == 1) {
            QuestionHistoryFragment.setSearchKeyword(fragment, "1 day");
        } else if (position == 2) {
            QuestionHistoryFragment.setSearchKeyword(fragment, "3 day");
        } else if (position == 3) {
            QuestionHistoryFragment.setSearchKeyword(fragment, "7 day");
        } else if (position == 4) {
            QuestionHistoryFragment.setSearchKeyword(fragment, "1 month");
        } else if (position == 5) {
            QuestionHistoryFragment.setSearchKeyword(fragment, "3 month");
        }
        // Calling removeAll with the list itself clears it in place, dropping every question
        // loaded under the old filter before the reload.
        QuestionHistoryFragment.getQuestions(fragment).removeAll(QuestionHistoryFragment.getQuestions(fragment));
        // Page 1 and zeroed question and batch indices must be set before the load so it starts
        // fresh.
        QuestionHistoryFragment.setPage(fragment, 1);
        QuestionHistoryFragment.setQuestionIndex(fragment, 0);
        QuestionHistoryFragment.setBatchIndex(fragment, 0);
        QuestionHistoryFragment.invokeLoadQuestions(fragment, true);
        QuestionHistoryFragment.getTimePopup(fragment).dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
