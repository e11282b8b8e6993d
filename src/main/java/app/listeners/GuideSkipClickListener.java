/*
 * Skipping the guide saves the IS_NOT_FIRST_RUN preference as true and opens the fast login
 * screen. It then finishes the guide, so Back does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import prefs.SpUtils;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.GuideActivity;

public class GuideSkipClickListener implements View.OnClickListener {

    public final GuideActivity activity;

    public GuideSkipClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SpUtils.putBoolean(activity.context, "IS_NOT_FIRST_RUN", true);
        Intent intent = new Intent();
        intent.setClass(activity.context, FastLoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
