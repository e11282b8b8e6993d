/*
 * Closes the question-history fragment's time filter popup when the attached view is clicked,
 * through the fragment's static accessor.
 */
package app.listener;

import android.view.View;

/**
 * 关闭时间筛选弹框
 */
public class QuestionHistoryDismissListener implements View.OnClickListener {
    public final QuestionHistoryFragment fragment;

    public QuestionHistoryDismissListener(QuestionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QuestionHistoryFragment.getTimePopup(fragment).dismiss();
    }
}
