/*
 * Forwards a tap on its view to the about-page activity, which sends an email; the listener keeps
 * no state besides that activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AboutCJKTActivity;

public class AboutCJKTClickListener implements View.OnClickListener {
    public final AboutCJKTActivity activity;

    public AboutCJKTClickListener(AboutCJKTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendEmail();

    }
}
