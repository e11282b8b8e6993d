package app.listener;

import android.view.View;

/**
 * 取消弹出框监听
 */
public class CancelDialogClickListener implements View.OnClickListener {

    public final QuestionHistoryFragment dialog;

    public CancelDialogClickListener(QuestionHistoryFragment practiceFragment) {
        this.dialog = practiceFragment;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses the result popup; resultType and the loaded questions stay as they are.
        dialog.resultPopup.dismiss();
    }
}
