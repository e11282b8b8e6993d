/*
 * Toggles the history fragment's category popup, dropped down below the anchor view. The first
 * click builds the popup through invokeShowCategoryPopup. After that, the same popup is shown or
 * dismissed according to isShowing.
 */
package app.listener;

import android.view.View;

/**
 * 切换分类弹窗的显示。
 */
public class QuestionHistoryCategoryPopupClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final QuestionHistoryFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public QuestionHistoryCategoryPopupClickListener(QuestionHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (QuestionHistoryFragment.getCategoryPopup(owner) != null) {
            if (QuestionHistoryFragment.getCategoryPopup(owner).isShowing()) {
                QuestionHistoryFragment.getCategoryPopup(owner).dismiss();
            } else {
                QuestionHistoryFragment.getCategoryPopup(owner).showAsDropDown(QuestionHistoryFragment.getAnchorView(owner));
            }
        } else {
        // This call has to set the fragment's popup field, because the field is read back at once
        // to show it.
        QuestionHistoryFragment.invokeShowCategoryPopup(owner);
            QuestionHistoryFragment.getCategoryPopup(owner).showAsDropDown(QuestionHistoryFragment.getAnchorView(owner));
        }
    }
}
