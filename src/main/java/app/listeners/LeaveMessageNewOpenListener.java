/*
 * Opens the new-message screen from the message-history screen when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.LeaveMessageHistoryActivity;
import com.valrira.hpcalligraphy.activity.LeaveMessageNewActivity;

public class LeaveMessageNewOpenListener implements View.OnClickListener {
    public final LeaveMessageHistoryActivity activity;

    public LeaveMessageNewOpenListener(LeaveMessageHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the new-message screen with the history screen's extras (the teacher's "teachId").
        Intent i = new Intent(activity.context, LeaveMessageNewActivity.class);
        // The history screen's extras Bundle is forwarded as it is, so the new screen receives
        // what the history screen received.
        Bundle b = activity.getIntent().getExtras();
        i.putExtras(b);
        activity.startActivity(i);

    }
}
