package app.listener;

import android.view.View;

import app.ui.ResultChooseAdapter;

/**
 * 点击监听列表
 */
public class SelectorItemClickListener implements ResultChooseAdapter.ItemListener {
    public final QuestionHistoryFragment dialog;

    public SelectorItemClickListener(QuestionHistoryFragment practiceFragment) {
        this.dialog = practiceFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        dialog.resultAdapter.setSelectedPosition(position);
        // Maps position 0 to -1, 1 to 1 and 2 to 0. Any other position keeps the previous
        // resultType.
        if (position == 0) {
            dialog.resultType = -1;
        } else if (position == 1) {
            dialog.resultType = 1;
        } else if (position == 2) {
            dialog.resultType = 0;
        }
        // A new filter restarts from page 1 and the first question, reloads with reset true, then
        // closes the popup.
        dialog.questions.removeAll(dialog.questions);
        dialog.page = 1;
        dialog.questionIndex = 0;
        dialog.batchIndex = 0;
        QuestionHistoryFragment.invokeLoadQuestions(dialog, true);
        dialog.resultPopup.dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
