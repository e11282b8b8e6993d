/*
 * Sends the user to this app's store listing when the rate dialog is confirmed, and closes the
 * dialog whatever happens.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * "去评分" of the rate-the-app dialog: opens this app's page in the app market.
 */
public class MarketDialogListener implements MyDailogBuilder.PositiveButtonListener {

    public final MainRevisionActivity activity;

    public MarketDialogListener(MainRevisionActivity mainRevisionActivity) {
        this.activity = mainRevisionActivity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the market: URI, startActivity throws, and this toast is shown
            // instead of a crash.
            Toast.makeText(activity, "未安装应用市场", Toast.LENGTH_SHORT).show();
        }
        // Reached on both paths, so the dialog closes even when no market app exists.
        dialog.dismiss();
    }
}
