/*
 * Toggles the fragment's time popup below its overlay view. The popup is built lazily on the first
 * click. Later clicks show or dismiss that same instance, depending on isShowing.
 */
package app.listener;

import android.view.View;

/**
 * 切换时间弹窗的显示。
 */
public class LookQuestionTimePopupClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final LookQuestionFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public LookQuestionTimePopupClickListener(LookQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (LookQuestionFragment.getTimePopup(owner) != null) {
            if (LookQuestionFragment.getTimePopup(owner).isShowing()) {
                LookQuestionFragment.getTimePopup(owner).dismiss();
            } else {
                LookQuestionFragment.getTimePopup(owner).showAsDropDown(LookQuestionFragment.getOverlayView(owner));
            }
        } else {
            // openTimePopup has to store the popup in the fragment, because the next line reads it
            // back through getTimePopup.
            LookQuestionFragment.openTimePopup(owner);
            LookQuestionFragment.getTimePopup(owner).showAsDropDown(LookQuestionFragment.getOverlayView(owner));
        }
    }
}
