/*
 * Closes the account-binding screen on click by finishing its activity, whichever view was tapped.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.BindAccountActivity;

public class BindAccountFinishClickListener implements View.OnClickListener {
    public final BindAccountActivity activity;

    public BindAccountFinishClickListener(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
