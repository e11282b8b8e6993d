/*
 * Applies a time-filter choice in the look-question fragment. The chosen row becomes a time
 * keyword, then the loaded questions are cleared and the page and indices reset. Questions are
 * refetched with true and the time popup is closed.
 */
package app.listener;

import android.view.View;

import app.ui.TimeChooseAdapter;

/**
 * 时间筛选点击事件
 */
public class LookQuestionTimeItemListener implements TimeChooseAdapter.ItemListener {
    public final LookQuestionFragment fragment;

    public LookQuestionTimeItemListener(LookQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        LookQuestionFragment.getTimeAdapter(fragment).setSelectedPosition(position);
        // Rows 0 to 5 map to an empty keyword, "1 day", "3 day", "7 day", "1 month" and "3 month";
        // a row above 5 keeps the previous keyword but still reloads.
        if (position == 0) {
            LookQuestionFragment.setKeyword(fragment, "");
        } else if (position == 1) {
            LookQuestionFragment.setKeyword(fragment, "1 day");
        } else if (position == 2) {
            LookQuestionFragment.setKeyword(fragment, "3 day");
        } else if (position == 3) {
            LookQuestionFragment.setKeyword(fragment, "7 day");
        } else if (position == 4) {
            LookQuestionFragment.setKeyword(fragment, "1 month");
        } else if (position == 5) {
            LookQuestionFragment.setKeyword(fragment, "3 month");
        }
        // The list is emptied and page 1 with zeroed indices is set before the fetch, so the
        // reload starts from the first page.
        LookQuestionFragment.getQuestions(fragment).removeAll(LookQuestionFragment.getQuestions(fragment));
        LookQuestionFragment.setPage(fragment, 1);
        LookQuestionFragment.setQuestionIndex(fragment, 0);
        LookQuestionFragment.setBatchIndex(fragment, 0);
        LookQuestionFragment.fetchLookQuestions(fragment, true);
        LookQuestionFragment.getTimePopup(fragment).dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
