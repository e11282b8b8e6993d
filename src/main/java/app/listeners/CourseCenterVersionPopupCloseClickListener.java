/*
 * Handles a click by closing the course center's version popup. The popup is dismissed only if it
 * exists and is showing, so a click before it is created or after it closes does nothing.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseCenterVersionPopupCloseClickListener implements View.OnClickListener {
    public final CourseCenterActivity activity;

    public CourseCenterVersionPopupCloseClickListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CourseCenterActivity.getVersionPopup(activity) != null && CourseCenterActivity.getVersionPopup(activity).isShowing()) {
            CourseCenterActivity.getVersionPopup(activity).dismiss();
        }
    }
}
