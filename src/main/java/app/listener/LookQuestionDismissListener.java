package app.listener;

import android.view.View;

/**
 * 弹窗关闭事件
 */
public class LookQuestionDismissListener implements View.OnClickListener {
    public final LookExerciseFragment fragment;

    public LookQuestionDismissListener(LookExerciseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only closes the time popup; no filter or list state changes.
     */
    @Override
    public void onClick(View v) {
        LookExerciseFragment.getTimePopup(fragment).dismiss();
    }
}
