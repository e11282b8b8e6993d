/*
 * Opens the class screen from the homework list on a click. No extras are passed and no result is
 * awaited.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkListActivity;
import com.valrira.hpcalligraphy.activity.MyClassActivity;

public class HomeworkClassClickListener implements View.OnClickListener {
    /**
     * The activity serves both as the intent's context and as the launcher.
     */
    public final HomeworkListActivity activity;

    public HomeworkClassClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyClassActivity.class);
        activity.startActivity(intent);
    }
}
