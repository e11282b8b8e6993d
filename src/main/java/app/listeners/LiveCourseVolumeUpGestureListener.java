/*
 * Raises player volume by 10 points for each right-side upward swipe reported by the Polyv video
 * view, capped at 100, and shows the new level in the change overlay. The value passes through the
 * activity's setLikeCount and getLikeCount slot before it reaches the player.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;

public class LiveCourseVolumeUpGestureListener implements IPolyvOnGestureRightUpListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseVolumeUpGestureListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean up, boolean end) {
        if (up) {
            activity.layoutChange.setVisibility(View.VISIBLE);
        }
        LiveCourseCenterActivity.setLikeCount(activity, activity.ivvVideo.getVolume() + 10);
        // Clamp: a volume of 95 gives 105 here, which is cut to 100, so the label reads 100% and
        // the player never gets more than 100.
        if (LiveCourseCenterActivity.getLikeCount(activity) > 100) {
            LiveCourseCenterActivity.setLikeCount(activity, 100);
        }
        activity.tvType.setText("音量");
        activity.tvValue.setText(LiveCourseCenterActivity.getLikeCount(activity) + "%");
        activity.ivvVideo.setVolume(LiveCourseCenterActivity.getLikeCount(activity));
        if (end) {
            activity.layoutChange.setVisibility(View.GONE);
        }
    }
}
