/*
 * Forwards the video player's preload-play callback to the activity's danmu fragment through
 * onPreloadPlay.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;

public class LiveCoursePreloadListener implements IPolyvOnPreloadPlayListener {
    public final LiveCourseCenterActivity activity;

    public LiveCoursePreloadListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlay() {
        LiveCourseCenterActivity.getDanmuFragment(activity).onPreloadPlay();
    }
}
