/*
 * Positive-button handler for a dialog raised from DownloadClickListener: it reaches the activity
 * through that parent listener, opens the settings screen and closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class DownloadNoWifiSettingDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final DownloadClickListener parent;

    public DownloadNoWifiSettingDialogListener(DownloadClickListener parent) {
        this.parent = parent;
    }

    /**
     * Opens settings for a result, and the result comes back to onActivityResult with request code
     * 38.
     */
    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(parent.activity.context, SettingActivity.class);
        parent.activity.startActivityForResult(intent, 38);
        // The dialog closes only after settings has been launched, and the one closed is the
        // dialog passed in, not a stored reference.
        dialog.dismiss();
    }
}
