/*
 * Links the media controller's back-button callback to the homework activity, so a tap on back in
 * the controller behaves like the device back key.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.util.MediaController;

public class BackPressListener implements MediaController.BackClickListener {
    private final DoHomeworkActivity activity;

    public BackPressListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
