package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * Cancel action for the confirm dialog: it calls cancel() on canceler first, then dismisses the
 * dialog.
 */
public class CancelDialogListener implements MyDailogBuilder.ConfirmDialogListener {
    public final vf.b_2 canceler;
    public final VideoDetailActivity activity;

    public CancelDialogListener(VideoDetailActivity activity, vf.b_2 canceler) {
        this.activity = activity;
        this.canceler = canceler;
    }

    @Override
    public void cancelAndDismiss(AlertDialog dialog) {
        canceler.cancel();
        dialog.dismiss();
    }
}
