/*
 * Closes the look-question fragment's time popup when the attached view is clicked, reaching the
 * popup through the fragment's static accessor.
 */
package app.listener;

import android.view.View;

/**
 * 弹窗关闭事件
 */
public class LookQuestionDismissListener implements View.OnClickListener {
    public final LookQuestionFragment fragment;

    public LookQuestionDismissListener(LookQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LookQuestionFragment.getTimePopup(fragment).dismiss();
    }
}
