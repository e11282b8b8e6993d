/*
 * Toggles the history fragment's answer-result popup, dropped down below the anchor view. The
 * first click builds the popup through invokeShowResultPopup. After that, the same popup is shown
 * or dismissed according to isShowing.
 */
package app.listener;

import android.view.View;

/**
 * 答题结果切换点击事件。
 */
public class QuestionHistoryResultPopupClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final QuestionHistoryFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public QuestionHistoryResultPopupClickListener(QuestionHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (QuestionHistoryFragment.getResultPopup(owner) != null) {
            if (QuestionHistoryFragment.getResultPopup(owner).isShowing()) {
                QuestionHistoryFragment.getResultPopup(owner).dismiss();
            } else {
                QuestionHistoryFragment.getResultPopup(owner).showAsDropDown(QuestionHistoryFragment.getAnchorView(owner));
            }
        } else {
            // This call has to set the fragment's result popup field, because the field is read
            // back at once to show it.
            QuestionHistoryFragment.invokeShowResultPopup(owner);
            QuestionHistoryFragment.getResultPopup(owner).showAsDropDown(QuestionHistoryFragment.getAnchorView(owner));
        }
    }
}
