/*
 * Click handler that closes a dialog shown from the share screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ShareActivity;

public class DialogDismissListener implements View.OnClickListener {
    private final ShareActivity activity;
    private final AlertDialog dialog;

    public DialogDismissListener(ShareActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The null and isShowing checks turn a click on an absent or already closed dialog into a
        // no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
