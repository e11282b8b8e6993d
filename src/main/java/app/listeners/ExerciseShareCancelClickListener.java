/*
 * Closes the share dialog it was given when the cancel view is tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ShareActivity;

public class ExerciseShareCancelClickListener implements View.OnClickListener {

    public final ShareActivity activity;
    public final AlertDialog dialog;

    public ExerciseShareCancelClickListener(ShareActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The null and isShowing checks turn a click into a no-op when there is no dialog or it is
        // already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
