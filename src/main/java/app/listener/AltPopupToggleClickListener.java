package app.listener;

import android.view.View;

/**
 * 切换分类弹窗的显示。
 */
public class AltPopupToggleClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final QuestionPracticeFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public AltPopupToggleClickListener(QuestionPracticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The category popup is created on the first click. Later clicks toggle it, always below
        // the anchor view.
        if (QuestionPracticeFragment.getCategoryPopup(owner) != null) {
            if (QuestionPracticeFragment.getCategoryPopup(owner).isShowing()) {
                QuestionPracticeFragment.getCategoryPopup(owner).dismiss();
            } else {
                QuestionPracticeFragment.getCategoryPopup(owner).showAsDropDown(QuestionPracticeFragment.getAnchorView(owner));
            }
        } else {
        QuestionPracticeFragment.invokeShowCategoryPopup(owner);
            // invokeShowCategoryPopup must leave getCategoryPopup non-null, or this line throws.
            QuestionPracticeFragment.getCategoryPopup(owner).showAsDropDown(QuestionPracticeFragment.getAnchorView(owner));
        }
    }
}
