/*
 * Toggles the fragment's result popup below its overlay view. The popup is built lazily on the
 * first click. Later clicks show or dismiss that same instance, depending on whether it is
 * showing.
 */
package app.listener;

import android.view.View;

/**
 * 切换结果弹窗的显示。
 */
public class LookQuestionResultPopupClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final LookQuestionFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public LookQuestionResultPopupClickListener(LookQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (LookQuestionFragment.getResultPopup(owner) != null) {
            if (LookQuestionFragment.getResultPopup(owner).isShowing()) {
                LookQuestionFragment.getResultPopup(owner).dismiss();
            } else {
                LookQuestionFragment.getResultPopup(owner).showAsDropDown(LookQuestionFragment.getOverlayView(owner));
            }
        } else {
            // openResultPopup has to store the popup in the fragment, because the next line reads
            // it back through getResultPopup.
            LookQuestionFragment.openResultPopup(owner);
            LookQuestionFragment.getResultPopup(owner).showAsDropDown(LookQuestionFragment.getOverlayView(owner));
        }
    }
}
