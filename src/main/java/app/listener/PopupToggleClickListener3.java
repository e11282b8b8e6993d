package app.listener;

import android.view.View;

/**
 * 切换时间弹窗的显示。
 */
public class PopupToggleClickListener3 implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final LookExerciseFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public PopupToggleClickListener3(LookExerciseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The time popup is created on the first click. Later clicks toggle it, always below the
        // overlay view.
        if (LookExerciseFragment.getTimePopup(owner) != null) {
            if (LookExerciseFragment.getTimePopup(owner).isShowing()) {
                LookExerciseFragment.getTimePopup(owner).dismiss();
            } else {
                LookExerciseFragment.getTimePopup(owner).showAsDropDown(LookExerciseFragment.getOverlayView(owner));
            }
        } else {
            // openTimePopup must leave getTimePopup non-null, or the next line throws.
            LookExerciseFragment.openTimePopup(owner);
            LookExerciseFragment.getTimePopup(owner).showAsDropDown(LookExerciseFragment.getOverlayView(owner));
        }
    }
}
