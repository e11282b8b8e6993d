/*
 * Click handler that closes the result popup held by the question history fragment; it keeps no
 * state beyond the fragment reference.
 */
package app.listener;

import android.view.View;

/**
 * 取消弹出框监听
 */
public class CancelDialogClickListener implements View.OnClickListener {

    public final QuestionHistoryFragment fragment;

    public CancelDialogClickListener(QuestionHistoryFragment practiceFragment) {
        this.fragment = practiceFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resultPopup.dismiss();
    }
}
