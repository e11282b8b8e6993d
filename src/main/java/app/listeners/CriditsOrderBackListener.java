/*
 * Sends a click on the credits-order screen's back control to the activity's onBackPressed, so it
 * runs the same back handling as the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsOrderActivity;

public class CriditsOrderBackListener implements View.OnClickListener {
    public final CriditsOrderActivity activity;

    public CriditsOrderBackListener(CriditsOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
