/*
 * Dismisses the category popup of the given QuestionHistoryFragment on any click, fetched through
 * the fragment's static getCategoryPopup accessor.
 */
package app.listener;

import android.view.View;

public class CategoryPopupDismissListener implements View.OnClickListener {

    public final QuestionHistoryFragment fragment;

    public CategoryPopupDismissListener(QuestionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QuestionHistoryFragment.getCategoryPopup(fragment).dismiss();
    }
}
