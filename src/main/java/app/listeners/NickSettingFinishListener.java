/*
 * Closes the nickname settings screen on click by finishing its activity. This listener saves
 * nothing and sets no result.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.NickSettingActivity;

public class NickSettingFinishListener implements android.view.View.OnClickListener {

    public final NickSettingActivity activity;

    public NickSettingFinishListener(NickSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
