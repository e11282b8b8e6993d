package app.listener;

import android.view.View;

/**
 * 切换时间弹窗的显示。
 */
public class FourthPopupToggleClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final QuestionPracticeFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public FourthPopupToggleClickListener(QuestionPracticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The time popup is created on the first click. Later clicks toggle it, always below the
        // anchor view.
        if (QuestionPracticeFragment.getTimePopup(owner) != null) {
            if (QuestionPracticeFragment.getTimePopup(owner).isShowing()) {
                QuestionPracticeFragment.getTimePopup(owner).dismiss();
            } else {
                QuestionPracticeFragment.getTimePopup(owner).showAsDropDown(QuestionPracticeFragment.getAnchorView(owner));
            }
        } else {
            // invokeShowTimePopup must leave getTimePopup non-null, or the next line throws.
            QuestionPracticeFragment.invokeShowTimePopup(owner);
            QuestionPracticeFragment.getTimePopup(owner).showAsDropDown(QuestionPracticeFragment.getAnchorView(owner));
        }
    }
}
