/*
 * Toggles the subject popup under CourseCenterActivity's title. If the popup is showing, the title
 * arrow rotates back from 180 to 0 degrees over 400 ms and the popup closes. Otherwise any open
 * version or grade popup is closed first, so that only the subject popup is left open. The arrow
 * then turns to 180, the window alpha drops to 0.7 to dim the page, and the subject popup drops
 * down under the title text.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseCenterMenuListener implements android.view.View.OnClickListener {
    public final CourseCenterActivity activity;
    public CourseCenterMenuListener(CourseCenterActivity activity) { this.activity = activity; }
    /**
     * The subject popup is null-checked only in the close test; the open branch calls
     * showAsDropDown on it directly, so it must exist before the first click.
     */
    @Override
    public void onClick(android.view.View v) { if (com.valrira.hpcalligraphy.activity.CourseCenterActivity.getSubjectPopup(this.activity) != null && com.valrira.hpcalligraphy.activity.CourseCenterActivity.getSubjectPopup(this.activity).isShowing()) { android.animation.ObjectAnimator.ofFloat(com.valrira.hpcalligraphy.activity.CourseCenterActivity.getTitleArrow(this.activity), "rotation", new float[]{180.0f, 0.0f}).setDuration(400L).start(); com.valrira.hpcalligraphy.activity.CourseCenterActivity.getSubjectPopup(this.activity).dismiss(); } else { if (com.valrira.hpcalligraphy.activity.CourseCenterActivity.getVersionPopup(this.activity) != null && com.valrira.hpcalligraphy.activity.CourseCenterActivity.getVersionPopup(this.activity).isShowing()) { com.valrira.hpcalligraphy.activity.CourseCenterActivity.getVersionPopup(this.activity).dismiss(); } if (com.valrira.hpcalligraphy.activity.CourseCenterActivity.getGradePopup(this.activity) != null && com.valrira.hpcalligraphy.activity.CourseCenterActivity.getGradePopup(this.activity).isShowing()) { com.valrira.hpcalligraphy.activity.CourseCenterActivity.getGradePopup(this.activity).dismiss(); } android.animation.ObjectAnimator.ofFloat(com.valrira.hpcalligraphy.activity.CourseCenterActivity.getTitleArrow(this.activity), "rotation", new float[]{0.0f, 180.0f}).setDuration(400L).start(); android.view.WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes(); lp.alpha = 0.7f; this.activity.getWindow().setAttributes(lp); com.valrira.hpcalligraphy.activity.CourseCenterActivity.getSubjectPopup(this.activity).showAsDropDown(com.valrira.hpcalligraphy.activity.CourseCenterActivity.getTitleText(this.activity)); } }
}
