/*
 * Cancel button of the buy-video dialog that is paired with a DoHomeworkVideoItemClickListener. A
 * click closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public class BuyVideoDialogCancelClickListener implements View.OnClickListener {

    public final DoHomeworkVideoItemClickListener videoItemClickListener;
    public final Dialog synchroDialog;

    public BuyVideoDialogCancelClickListener(DoHomeworkVideoItemClickListener videoItemClickListener, Dialog synchroDialog) {
        this.videoItemClickListener = videoItemClickListener;
        this.synchroDialog = synchroDialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing is the whole action. No purchase request or state change follows the cancel.
        synchroDialog.dismiss();
    }
}
