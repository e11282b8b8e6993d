/*
 * Start button of the homework dialog. If the homework may begin, it opens DoHomeworkActivity for
 * the given id and closes the dialog; otherwise it only shows a toast.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

/**
 * HomeworkListActivity - 开始作业.
 */
public class VipDialogStartHomeworkClickListener implements View.OnClickListener {

  public final HomeworkListActivity activity;
  /**
   * Fixed when the listener is built, so it does not change if the start time passes while the
   * dialog is open.
   */
  public final boolean canStart;
  public final String id;

  public VipDialogStartHomeworkClickListener(HomeworkListActivity activity, boolean canStart, String id) {
    this.activity = activity;
    this.canStart = canStart;
    this.id = id;
  }

  @Override
  public void onClick(View v) {
    if (canStart) {
      Intent toHomeWorkDetail = new Intent(activity, DoHomeworkActivity.class);
      Bundle bundle = new Bundle();
      // The homework id travels to the opened screen under the "id" extra key.
      bundle.putString("id", id);
      toHomeWorkDetail.putExtras(bundle);
      activity.startActivity(toHomeWorkDetail);
      // The dialog is dismissed only on this branch. In the not-yet-started branch it stays open
      // after the toast.
      HomeworkListActivity.getDialog(activity).dismiss();
    } else {
      Toast.makeText(activity, "别急，还没到开始时间呢", Toast.LENGTH_SHORT).show();
    }
  }
}
