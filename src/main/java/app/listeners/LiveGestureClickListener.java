/*
 * Tells single from double taps on the live player from a rolling record of tap times kept by the
 * activity. The record's length sets how many taps must fall inside the 500 ms window.
 */
package app.listeners;

import android.os.SystemClock;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;

public class LiveGestureClickListener implements IPolyvOnGestureClickListener {
    public final LiveCourseCenterActivity activity;

    public LiveGestureClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean playPause, boolean landScape) {
        // 记录最近的点击时间，用于判断双击
        System.arraycopy(LiveCourseCenterActivity.getTickRecord(activity), 1, LiveCourseCenterActivity.getTickRecord(activity), 0, LiveCourseCenterActivity.getTickRecord(activity).length - 1);
        // The array is shifted left by one, and the newest uptime is stored in the last slot, so
        // slot 0 always holds the oldest tap kept.
        LiveCourseCenterActivity.getTickRecord(activity)[LiveCourseCenterActivity.getTickRecord(activity).length - 1] = SystemClock.uptimeMillis();
        // With a two-slot record of [1000, 1300] and now at 1300, 1000 >= 800, so the tap counts
        // as a double tap.
        if (LiveCourseCenterActivity.getTickRecord(activity)[0] >= (SystemClock.uptimeMillis() - 500)) {

            //当双击时
            activity.mediaController.togglePlayPause();
            // A double click toggles play/pause and shows the controller for 3000 ms. A single click only
            // toggles it.
            activity.mediaController.show(3000);
        } else { // 当是单击的时候
            // A single tap calls toggleControlsLock with false.
            activity.mediaController.toggleControlsLock(false);
        }
    }

}
