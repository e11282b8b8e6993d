/*
 * Click handler that dismisses the grid popup of the look-question fragment, the same popup
 * HistoryDialogItemListener closes after a pick.
 */
package app.listener;

import android.view.View;

/**
 * 关闭弹出框监听
 */
public class CloseDialogClickListener implements View.OnClickListener {
    public final LookQuestionFragment fragment;

    public CloseDialogClickListener(LookQuestionFragment lookExerciseFragment) {
        this.fragment = lookExerciseFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.gridPopup.dismiss();
    }
}
