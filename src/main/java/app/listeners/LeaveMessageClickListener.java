/*
 * Click handler whose only job is to ask the leave-message activity to send its message. The
 * clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;

public class LeaveMessageClickListener implements View.OnClickListener {
    public final LeaveMessageActivity activity;

    public LeaveMessageClickListener(LeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendMessage();
    }
}
