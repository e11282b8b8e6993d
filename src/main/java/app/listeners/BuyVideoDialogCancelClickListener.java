package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click and changes nothing else. The dialog must not be null.
 */
public class BuyVideoDialogCancelClickListener implements View.OnClickListener {

    public final DoHomeworkVideoItemClickListener homeworkItemClickListener4;
    public final Dialog synchroDialog;

    public BuyVideoDialogCancelClickListener(DoHomeworkVideoItemClickListener homeworkItemClickListener4, Dialog synchroDialog) {
        this.homeworkItemClickListener4 = homeworkItemClickListener4;
        this.synchroDialog = synchroDialog;
    }

    @Override
    public void onClick(View v) {
        synchroDialog.dismiss();
    }
}
