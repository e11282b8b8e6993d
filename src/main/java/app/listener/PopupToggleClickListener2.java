package app.listener;

import android.view.View;

/**
 * 切换结果弹窗的显示。
 */
public class PopupToggleClickListener2 implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final LookExerciseFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public PopupToggleClickListener2(LookExerciseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The result popup is created on the first click. Later clicks toggle it, always below the
        // overlay view.
        if (LookExerciseFragment.getResultPopup(owner) != null) {
            if (LookExerciseFragment.getResultPopup(owner).isShowing()) {
                LookExerciseFragment.getResultPopup(owner).dismiss();
            } else {
                LookExerciseFragment.getResultPopup(owner).showAsDropDown(LookExerciseFragment.getOverlayView(owner));
            }
        } else {
            // openResultPopup must leave getResultPopup non-null, or the next line throws.
            LookExerciseFragment.openResultPopup(owner);
            LookExerciseFragment.getResultPopup(owner).showAsDropDown(LookExerciseFragment.getOverlayView(owner));
        }
    }
}
