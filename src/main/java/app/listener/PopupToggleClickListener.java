package app.listener;

import android.view.View;

/**
 * 切换题卡弹窗的显示。
 */
public class PopupToggleClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final LookExerciseFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public PopupToggleClickListener(LookExerciseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The grid popup is created on the first click. Later clicks toggle it, always below the
        // overlay view.
        if (LookExerciseFragment.getGridPopup(owner) != null) {
            if (LookExerciseFragment.getGridPopup(owner).isShowing()) {
                LookExerciseFragment.getGridPopup(owner).dismiss();
            } else {
                LookExerciseFragment.getGridPopup(owner).showAsDropDown(LookExerciseFragment.getOverlayView(owner));
            }
        } else {
            // openGridPopup must leave getGridPopup non-null, or the next line throws.
            LookExerciseFragment.openGridPopup(owner);
            LookExerciseFragment.getGridPopup(owner).showAsDropDown(LookExerciseFragment.getOverlayView(owner));
        }
    }
}
