/*
 * Negative-button listener for a homework dialog built with MyDailogBuilder. On cancel it
 * dismisses the dialog it is handed and changes nothing else.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * 作业对话框点击监听器，关闭对话框
 */
public class DoHomeworkDialogListener implements MyDailogBuilder.NegativeButtonListener {
  public final DoHomeworkActivity doHomeworkActivity;

  public DoHomeworkDialogListener(DoHomeworkActivity activity) {
    this.doHomeworkActivity = activity;
  }

  @Override
  public void onCancel(AlertDialog alertDialog) {
    alertDialog.dismiss();
  }
}
