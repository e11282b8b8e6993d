/*
 * Click handler that closes the message-history screen by finishing the activity it was created
 * with.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LeaveMessageHistoryActivity;

public class LeaveMessageCloseListener implements View.OnClickListener {
    public final LeaveMessageHistoryActivity activity;

    public LeaveMessageCloseListener(LeaveMessageHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
