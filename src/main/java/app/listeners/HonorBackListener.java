/*
 * Back button handler for the honor screen that delegates to the activity's back handling.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.HonorActivity;

public class HonorBackListener implements View.OnClickListener {
    private final HonorActivity activity;

    public HonorBackListener(HonorActivity activity) { this.activity = activity; }

    /**
     * Uses onBackPressed so any back override in the activity still runs.
     */
    @Override
    public void onClick(View view) { activity.onBackPressed(); }
}
