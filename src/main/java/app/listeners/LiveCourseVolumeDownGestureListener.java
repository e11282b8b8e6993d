/*
 * Handles each right-side downward gesture callback by lowering the player volume 10 points,
 * clamped at 0. The value is shown in the change overlay, opened when start is set and closed when
 * end is set.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;

/**
 * Lowers the player volume by 10 on a right-side downward gesture.
 */
public class LiveCourseVolumeDownGestureListener implements IPolyvOnGestureRightDownListener {
    private final LiveCourseCenterActivity activity;

    public LiveCourseVolumeDownGestureListener(LiveCourseCenterActivity activity) { this.activity = activity; }

    @Override
    public void callback(boolean start, boolean end) {
        if (start) {
            activity.layoutChange.setVisibility(View.VISIBLE);
        }

        // The lowered volume is stored with setLikeCount, the same activity value the detail
        // callback fills with the like count. It is read back for the label and for setVolume.
        LiveCourseCenterActivity.setLikeCount(activity, activity.ivvVideo.getVolume() - 10);
        // Example: volume 7 gives -3, which is clamped to 0, shown as "0%" and set on the player;
        // volume 50 gives 40.
        if (LiveCourseCenterActivity.getLikeCount(activity) < 0) {
            LiveCourseCenterActivity.setLikeCount(activity, 0);
        }

        activity.tvType.setText("音量");
        activity.tvValue.setText(LiveCourseCenterActivity.getLikeCount(activity) + "%");
        activity.ivvVideo.setVolume(LiveCourseCenterActivity.getLikeCount(activity));
        // The overlay is hidden only on the callback marked as the end of the gesture.
        if (end) {
            activity.layoutChange.setVisibility(View.GONE);
        }
    }
}
