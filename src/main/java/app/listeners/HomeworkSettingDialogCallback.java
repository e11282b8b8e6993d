/*
 * On confirm, opens the settings screen for a result with request code 38, so DoHomeworkActivity
 * receives that code in onActivityResult when settings closes; the dialog is dismissed after the
 * launch.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class HomeworkSettingDialogCallback implements MyDailogBuilder.PositiveButtonListener {
    public final DoHomeworkActivity activity;

    public HomeworkSettingDialogCallback(DoHomeworkActivity doHomeworkActivity) {
        this.activity = doHomeworkActivity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivityForResult(intent, 38);
        dialog.dismiss();
    }
}
