/*
 * Keeps the activity it was constructed with and, on click, reaches that activity's landscape
 * search layout through a static accessor; it holds no other state.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

//作业提交点击监听器2
public class DoHomeworkScreencastClickListener implements View.OnClickListener {
    public final DoHomeworkActivity activity;

    public DoHomeworkScreencastClickListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tap only shows the landscape search layout.
        DoHomeworkActivity.getLandscapeSearchLayout(activity).show();
    }
}
