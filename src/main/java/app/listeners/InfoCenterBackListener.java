/*
 * Makes a clicked view act like the system back button on the info center screen.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.InfoCenterActivity;

public class InfoCenterBackListener implements View.OnClickListener {
    public final InfoCenterActivity activity;
    public InfoCenterBackListener(InfoCenterActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.onBackPressed(); }
}
