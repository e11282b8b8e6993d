/*
 * Click handler that dismisses the result popup of the look-question fragment; it targets
 * resultPopup, not gridPopup.
 */
package app.listener;

import android.view.View;

/**
 * 点击弹出框监听
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final LookQuestionFragment fragment;

    public DismissDialogClickListener(LookQuestionFragment lookExerciseFragment) {
        this.fragment = lookExerciseFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resultPopup.dismiss();
    }
}
