/*
 * Handles the confirm button of the main screen's feedback dialog. It opens SubmitFeedActivity,
 * then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class FeedbackDialogListener implements MyDailogBuilder.PositiveButtonListener {

    public final MainRevisionActivity activity;

    public FeedbackDialogListener(MainRevisionActivity mainRevisionActivity) {
        this.activity = mainRevisionActivity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The Intent is built from the activity's context field, while startActivity is called on
        // the activity itself.
        Intent intent = new Intent(activity.context, SubmitFeedActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
