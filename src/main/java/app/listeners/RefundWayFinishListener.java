/*
 * Closes RefundWayActivity on click with a direct finish call, rather than going through the
 * back-press path.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.RefundWayActivity;

public class RefundWayFinishListener implements android.view.View.OnClickListener {
    public final RefundWayActivity activity;
    public RefundWayFinishListener(RefundWayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { this.activity.finish(); }
}
