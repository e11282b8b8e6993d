/*
 * Closes the VIP screen on click by finishing its activity. The clicked view is not used.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserVipActivity;

public class UserVipFinishListener implements android.view.View.OnClickListener {

    public final UserVipActivity activity;

    public UserVipFinishListener(UserVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
