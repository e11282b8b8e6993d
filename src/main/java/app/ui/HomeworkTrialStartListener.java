/*
 * Starts the homework screen for one homework id when the start flag captured at construction
 * allows it. Otherwise it shows a not-yet-time toast.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;

/**
 * Same behavior as HomeworkStartListener: start when allowed, otherwise toast.
 */
public class HomeworkTrialStartListener implements View.OnClickListener {
    public final ListViewhomeworkAdapter adapter;

    /**
     * Fixed when the listener is made, so a later click does not check the time again.
     */
    public final boolean canStart;

    public final String homeworkId;

    public HomeworkTrialStartListener(ListViewhomeworkAdapter adapter, boolean canStart, String homeworkId) {
        this.adapter = adapter;
        this.canStart = canStart;
        this.homeworkId = homeworkId;
    }

    @Override
    public void onClick(View v) {
        if (canStart) {
            Intent intent = new Intent(adapter.context, DoHomeworkActivity.class);
            Bundle bundle = new Bundle();
            // The key "id" must match what DoHomeworkActivity reads. A null homeworkId is passed
            // through unchecked.
            bundle.putString("id", homeworkId); //作业ID
            intent.putExtras(bundle);
            // The adapter's reminder dialog is dismissed only after startActivity, and only on
            // this branch, so a refused click leaves it open.
            adapter.context.startActivity(intent);
            // Closes the reminder dialog after launching the homework screen.
            adapter.remindBuilder.dismiss();
        } else {
            Toast.makeText(adapter.context, "别急，还没到开始时间呢", Toast.LENGTH_SHORT).show();
        }
    }


}
