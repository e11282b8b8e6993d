/*
 * Toggles the history fragment's time popup, dropped down below the anchor view. The first click
 * builds the popup through invokeShowTimePopup. After that, the same popup is shown or dismissed
 * according to isShowing.
 */
package app.listener;

import android.view.View;

/**
 * 切换时间弹窗的显示。
 */
public class QuestionHistoryTimePopupClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final QuestionHistoryFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public QuestionHistoryTimePopupClickListener(QuestionHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (QuestionHistoryFragment.getTimePopup(owner) != null) {
            if (QuestionHistoryFragment.getTimePopup(owner).isShowing()) {
                QuestionHistoryFragment.getTimePopup(owner).dismiss();
            } else {
                QuestionHistoryFragment.getTimePopup(owner).showAsDropDown(QuestionHistoryFragment.getAnchorView(owner));
            }
        } else {
            // This call has to set the fragment's time popup field, because the field is read back
            // at once to show it.
            QuestionHistoryFragment.invokeShowTimePopup(owner);
            QuestionHistoryFragment.getTimePopup(owner).showAsDropDown(QuestionHistoryFragment.getAnchorView(owner));
        }
    }
}
