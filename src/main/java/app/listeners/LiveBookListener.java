/*
 * On click, books or cancels the live course whose id the activity holds. When the selected index
 * equals the size of the played positions list, the series has ended and only a toast appears.
 * Otherwise, if isLandscapeLocked returns true, a cancel request goes out with
 * LiveOrderCancelCallback; if it returns false, a booking request goes out with BookingCallback. A
 * non-numeric course id makes parseInt throw NumberFormatException.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveBookListener implements android.view.View.OnClickListener {
    public final LiveCourseCenterActivity activity;
    public LiveBookListener(LiveCourseCenterActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { if (com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity.getSelectedIndex(this.activity) == com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity.getPlayedPositions(this.activity).size()) { android.widget.Toast.makeText(this.activity, "该课程系列视频已直播完成", android.widget.Toast.LENGTH_SHORT).show(); } else { if (com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity.isLandscapeLocked(this.activity)) { this.activity.apiService.cancelBookLiveCourse(java.lang.Integer.parseInt(com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity.getCourseId(this.activity))).enqueue(new LiveOrderCancelCallback(this)); } else { this.activity.apiService.bookLiveCourse(java.lang.Integer.parseInt(com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity.getCourseId(this.activity))).enqueue(new BookingCallback(this)); } } }
}
