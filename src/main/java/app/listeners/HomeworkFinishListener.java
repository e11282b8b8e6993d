/*
 * Closes HomeworkListActivity on click by calling finish directly, rather than going through the
 * back-press path.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

public class HomeworkFinishListener implements android.view.View.OnClickListener {
    public final HomeworkListActivity activity;
    public HomeworkFinishListener(HomeworkListActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { this.activity.finish(); }
}
