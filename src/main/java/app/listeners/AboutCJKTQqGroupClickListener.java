/*
 * Click handler that hands the activity's context to AppHelper.openQqChat and does no work of its
 * own.
 */
package app.listeners;

import android.view.View;

import app.util.AppHelper;
import com.valrira.hpcalligraphy.activity.AboutCJKTActivity;

public class AboutCJKTQqGroupClickListener implements View.OnClickListener {
    public final AboutCJKTActivity activity;

    public AboutCJKTQqGroupClickListener(AboutCJKTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppHelper.openQqChat(activity.context);
    }
}
