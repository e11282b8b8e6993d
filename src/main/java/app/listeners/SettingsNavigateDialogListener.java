/*
 * Positive-button handler for a dialog raised from PracticeVideoCallback: confirming starts the
 * settings screen from the callback's activity and then dismisses the dialog, leaving the user on
 * the settings screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SettingsNavigateDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final PracticeVideoCallback holder;

    public SettingsNavigateDialogListener(PracticeVideoCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(holder.activity.context, SettingActivity.class);
        holder.activity.startActivity(intent);
        dialog.dismiss();
    }
}
