/*
 * Closes the school settings screen on click by finishing the activity, which returns to the
 * screen below it.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SchoolSettingActivity;

public class SchoolSettingCloseListener implements View.OnClickListener {

    public final SchoolSettingActivity activity;

    public SchoolSettingCloseListener(SchoolSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
