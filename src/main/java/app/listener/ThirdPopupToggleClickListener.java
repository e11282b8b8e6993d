package app.listener;

import android.view.View;

/**
 * 答题结果切换点击事件。
 */
public class ThirdPopupToggleClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final QuestionPracticeFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public ThirdPopupToggleClickListener(QuestionPracticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The result popup is created on the first click. Later clicks toggle it, always below the
        // anchor view.
        if (QuestionPracticeFragment.getResultPopup(owner) != null) {
            if (QuestionPracticeFragment.getResultPopup(owner).isShowing()) {
                QuestionPracticeFragment.getResultPopup(owner).dismiss();
            } else {
                QuestionPracticeFragment.getResultPopup(owner).showAsDropDown(QuestionPracticeFragment.getAnchorView(owner));
            }
        } else {
            // invokeShowResultPopup must leave getResultPopup non-null, or the next line throws.
            QuestionPracticeFragment.invokeShowResultPopup(owner);
            QuestionPracticeFragment.getResultPopup(owner).showAsDropDown(QuestionPracticeFragment.getAnchorView(owner));
        }
    }
}
