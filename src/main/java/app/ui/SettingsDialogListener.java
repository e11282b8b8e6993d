/*
 * Handles the positive button of a dialog built with MyDailogBuilder by opening SettingActivity
 * from the free list adapter's context.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.adapter.RvMajiaFreeAdapter;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SettingsDialogListener implements MyDailogBuilder.PositiveButtonListener {
    private final RvMajiaFreeAdapter adapter;

    public SettingsDialogListener(RvMajiaFreeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfirm(final AlertDialog dialog) {
        // Starts SettingActivity before dismissing the dialog.
        Intent intent = new Intent(adapter.context, SettingActivity.class);
        adapter.context.startActivity(intent);
        // The dialog closed is the one passed to onConfirm, not one held by the adapter.
        dialog.dismiss();
    }
}
