/*
 * Handles a click by closing the course center's grade popup. The popup is dismissed only if it
 * exists and is showing, so a click before it is created or after it closes does nothing.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseCenterGradePopupCloseClickListener implements View.OnClickListener {
    public final CourseCenterActivity activity;

    public CourseCenterGradePopupCloseClickListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CourseCenterActivity.getGradePopup(activity) != null && CourseCenterActivity.getGradePopup(activity).isShowing()) {
            CourseCenterActivity.getGradePopup(activity).dismiss();
        }
    }
}
