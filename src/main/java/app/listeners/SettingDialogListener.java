/*
 * Confirm action of a dialog on the old video detail screen: it opens the settings screen for a
 * result with request code 38, then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * 对话框的设置监听，点击跳转到设置界面，关闭对话框
 */
public class SettingDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final VideoDetailActivityOld activity;
    public SettingDialogListener(VideoDetailActivityOld activity){
        this.activity=activity;
    }
    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(activity.context, SettingActivity.class);
        // Request code 38 is how the video screen's onActivityResult tells this return apart from
        // other launched screens.
        activity.startActivityForResult(intent, 38);
        dialog.dismiss();
    }
}
