/*
 * Detects double taps on the homework video by keeping a rolling window of recent tap times in the
 * activity's array, toggling playback on a fast repeat and the control lock otherwise.
 */
package app.listeners;

import android.os.SystemClock;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;

public class DoHomeworkGestureListener implements IPolyvOnGestureClickListener {
    public final DoHomeworkActivity activity;

    public DoHomeworkGestureListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean isLandscape, boolean isClickMiddle) {
        //整体左移一位、把最右边空出的地方补上本次点击的时间，再用最左边的时间判断是否连续点击
        System.arraycopy(DoHomeworkActivity.getClickTimes(activity), 1, DoHomeworkActivity.getClickTimes(activity), 0, DoHomeworkActivity.getClickTimes(activity).length - 1);
        //补上点击时间
        DoHomeworkActivity.getClickTimes(activity)[DoHomeworkActivity.getClickTimes(activity).length - 1] = SystemClock.uptimeMillis();
        // The oldest stored time is this recent only when every tap in the window was; with two
        // slots, taps at 1000 and 1300 ms give 1000 >= 800, so playback toggles and controls show
        // for 3000 ms.
        if (DoHomeworkActivity.getClickTimes(activity)[0] >= (SystemClock.uptimeMillis() - 500)) {
            DoHomeworkActivity.getMediaController(activity).togglePlayPause();
            DoHomeworkActivity.getMediaController(activity).show(3000);
        } else {
            //当点击的时候修改控件显示与消失
            DoHomeworkActivity.getMediaController(activity).toggleControlsLock(false);
        }
    }
}
