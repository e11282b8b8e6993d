/*
 * Runs when the version popup closes and only unchecks the version checkbox; unlike the grade
 * popup, it never reloads data.
 */
package app.listeners;

import android.widget.PopupWindow;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseCenterVersionPopupDismissListener implements PopupWindow.OnDismissListener {
	public final CourseCenterActivity activity;

	public CourseCenterVersionPopupDismissListener(CourseCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// 恢复状态
		activity.cbVersion.setChecked(false);
	}
}
