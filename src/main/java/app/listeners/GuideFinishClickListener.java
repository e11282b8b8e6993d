/*
 * Ends the first-run guide by storing IS_NOT_FIRST_RUN as true in preferences, starting the
 * fast-login screen and finishing the guide.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.GuideActivity;

import prefs.SpUtils;

public class GuideFinishClickListener implements View.OnClickListener {
    public final GuideActivity activity;

    public GuideFinishClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SpUtils.putBoolean(activity.context, "IS_NOT_FIRST_RUN", true);
        Intent intent = new Intent(activity.context, FastLoginActivity.class);
        activity.startActivity(intent);
        // Finishing removes the guide from the back stack, so Back from the login screen does not
        // return to it.
        activity.finish();
    }
}
