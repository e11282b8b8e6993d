/*
 * Confirm button of a dialog raised by OndemandItemClickListener. It starts the settings screen
 * from that listener's activity, then dismisses the dialog it was given, so the prompt is gone
 * when the user comes back.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * Dialog button listener that opens SettingActivity.
 */
public class OndemandNoWifiSettingDialogListener implements MyDailogBuilder.PositiveButtonListener {

    public final OndemandItemClickListener owner;

    public OndemandNoWifiSettingDialogListener(OndemandItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        Intent intent = new Intent(owner.activity.context, SettingActivity.class);
        owner.activity.startActivity(intent);
        alertDialog.dismiss();
    }
}
