/*
 * Makes a clicked view act like the system back key on the credits detail screen by calling the
 * activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class BackClickListener implements View.OnClickListener {
    public final CriditsDetailActivity activity;

    public BackClickListener(CriditsDetailActivity creditsDetailActivity) {
        activity = creditsDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
