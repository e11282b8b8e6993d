/*
 * Runs when the grade popup closes. If a load was deferred, it calls initData and clears the
 * pending flag. In every case it unchecks the grade checkbox to match the closed popup.
 */
package app.listeners;

import android.widget.PopupWindow;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseCenterGradePopupDismissListener implements PopupWindow.OnDismissListener {
    public final CourseCenterActivity activity;

    public CourseCenterGradePopupDismissListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if (CourseCenterActivity.isPendingLoad(activity)) {
            activity.initData();
            // The flag was just read as true, so negating it always stores false.
            CourseCenterActivity.setPendingLoad(activity, !CourseCenterActivity.isPendingLoad(activity));
        }
        activity.cbGrade.setChecked(false);
    }
}
