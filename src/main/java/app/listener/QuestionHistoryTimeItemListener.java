package app.listener;

import android.view.View;

import app.ui.TimeChooseAdapter;

/**
 * 选择完时间之后给对应的参数赋值
 */
public class QuestionHistoryTimeItemListener implements TimeChooseAdapter.ItemListener {
    public final QuestionPracticeFragment dialogOwner;

    public QuestionHistoryTimeItemListener(QuestionPracticeFragment dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    /**
     * Time filter: positions 0 to 5 set the keyword "", "1 day", "3 day", "7 day", "1 month", "3
     * month".
     */
    @Override
    public void onItemClick(View view, int position) {
        QuestionPracticeFragment.getTimeAdapter(dialogOwner).setSelectedPosition(position);
        // Any other position keeps the current keyword, but the list is still reset and reloaded.
        if (position == 0) {
            QuestionPracticeFragment.setSearchKeyword(dialogOwner, "");
        } else if (position == 1) {
            QuestionPracticeFragment.setSearchKeyword(dialogOwner, "1 day");
        } else if (position == 2) {
            QuestionPracticeFragment.setSearchKeyword(dialogOwner, "3 day");
        } else if (position == 3) {
            QuestionPracticeFragment.setSearchKeyword(dialogOwner, "7 day");
        } else if (position == 4) {
            QuestionPracticeFragment.setSearchKeyword(dialogOwner, "1 month");
        } else if (position == 5) {
            QuestionPracticeFragment.setSearchKeyword(dialogOwner, "3 month");
        }
        // Removing the list from itself empties it.
        QuestionPracticeFragment.getQuestions(dialogOwner).removeAll(QuestionPracticeFragment.getQuestions(dialogOwner));
        // Page 1 and zeroed question and tab indices must be set before the load so it starts
        // fresh.
        QuestionPracticeFragment.setPage(dialogOwner, 1);
        QuestionPracticeFragment.setQuestionIndex(dialogOwner, 0);
        QuestionPracticeFragment.setTabIndex(dialogOwner, 0);
        QuestionPracticeFragment.invokeLoadQuestions(dialogOwner, true);
        // The popup is dismissed only after the reload has been started.
        QuestionPracticeFragment.getTimePopup(dialogOwner).dismiss();
    }

    /**
     * Long clicks are not consumed.
     */
    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
