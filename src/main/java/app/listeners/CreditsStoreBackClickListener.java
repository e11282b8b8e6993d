/*
 * Routes a tap on the credits store back control to the activity's own back-press handling, so it
 * acts like the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreMainActivity;

public class CreditsStoreBackClickListener implements View.OnClickListener {
    public final CriditsStoreMainActivity activity;

    public CreditsStoreBackClickListener(CriditsStoreMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
