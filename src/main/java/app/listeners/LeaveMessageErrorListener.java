/*
 * Receives Volley errors for the leave-message screen's request. onErrorResponse takes no action,
 * so a failed request leaves the activity's views as they were.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;

public class LeaveMessageErrorListener implements Response.ErrorListener {
    public final LeaveMessageActivity activity;

    public LeaveMessageErrorListener(LeaveMessageActivity leaveMessageActivity) {
        activity = leaveMessageActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
