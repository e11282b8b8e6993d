package app.listener;

import android.view.View;

public class CategoryPopupDismissListener implements View.OnClickListener {

    public final QuestionHistoryFragment quiz;

    public CategoryPopupDismissListener(QuestionHistoryFragment quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        // Closes the category popup only. No question or page state changes.
        QuestionHistoryFragment.getCategoryPopup(quiz).dismiss();
    }
}
