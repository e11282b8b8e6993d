package app.listener;

import android.view.View;

import app.ui.QuestionHistoryAdapter;

/**
 * 点击事件
 */
public class QuestionHistoryDialogListener implements QuestionHistoryAdapter.ItemListener {

    public final QuestionHistoryFragment dialog;

    public QuestionHistoryDialogListener(QuestionHistoryFragment practiceFragment) {
        this.dialog = practiceFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Changing the category restarts the list. Loaded questions are cleared, indexes and page
        // go back to the start, and questions reload with reset true.
        dialog.categoryAdapter.setSelectedPosition(position);
        dialog.categoryType = dialog.categoryItems.get(position).getId();
        dialog.questions.removeAll(dialog.questions);
        dialog.questionIndex = 0;
        dialog.batchIndex = 0;
        dialog.page = 1;
        QuestionHistoryFragment.invokeLoadQuestions(dialog, true);
        dialog.categoryPopup.dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
