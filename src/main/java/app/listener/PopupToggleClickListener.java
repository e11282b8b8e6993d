/*
 * Toggles LookQuestionFragment's grid popup, anchored below the overlay view, and creates the
 * popup on the first click.
 */
package app.listener;

import android.view.View;

/**
 * 切换题卡弹窗的显示。
 */
public class PopupToggleClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final LookQuestionFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public PopupToggleClickListener(LookQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (LookQuestionFragment.getGridPopup(owner) != null) {
            if (LookQuestionFragment.getGridPopup(owner).isShowing()) {
                LookQuestionFragment.getGridPopup(owner).dismiss();
            } else {
                LookQuestionFragment.getGridPopup(owner).showAsDropDown(LookQuestionFragment.getOverlayView(owner));
            }
        } else {
            // openGridPopup must set the popup before the next line reads it, or getGridPopup
            // would still return null.
            LookQuestionFragment.openGridPopup(owner);
            LookQuestionFragment.getGridPopup(owner).showAsDropDown(LookQuestionFragment.getOverlayView(owner));
        }
    }
}
