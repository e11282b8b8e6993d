/*
 * Close-button handler that finishes the name-setting screen without setting any result.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.NamesettingActivity;

public class NamesettingCloseListener implements View.OnClickListener {
    public final NamesettingActivity activity;

    public NamesettingCloseListener(NamesettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
