/*
 * Runs once the Polyv player has prepared a video. It stops the small-window video service if that
 * is running, clears the finished and resumed-from-share flags, and seeks to the saved session
 * position. All state read and written here lives on the activity.
 */
package app.listeners;

import android.content.Intent;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.valrira.hpcalligraphy.service.SmallVideoService;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

import app.util.ServiceUtil;

/**
 * 视频播放器准备完成监听器
 * 视频准备完成后停止小窗播放服务，恢复播放进度
 */
public class LiveCoursePreparedListener implements IPolyvOnPreparedListener2 {

    public final LiveCourseCenterActivity activity;

    public LiveCoursePreparedListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs once the player has loaded the video; initVideoInfo() on the media controller is called first.
     */
    @Override
    public void onPrepared() {
        activity.mediaController.initVideoInfo();
        // 小窗播放服务正在运行时将其停止
        if (ServiceUtil.isServiceRunning(activity.context, "com.valrira.hpcalligraphy.service.SmallVideoService")) {
            // The running check matches the service by its fully qualified class name string, so
            // that string must track SmallVideoService's real name.
            Intent stopIntent = new Intent(activity.context, SmallVideoService.class);
            activity.stopService(stopIntent);
        }
        // 标记视频尚未播放完毕，从分享返回标记重置
        LiveCourseCenterActivity.setPlayerFinished(activity, false);
        LiveCourseCenterActivity.setResumedFromShare(activity, false);
        // 恢复播放进度
        if (!LiveCourseCenterActivity.isFinishedPlaying(activity)) {
            // This adds the milliseconds passed since the recorded mobile-data moment to the
            // session start. For example, a start of 60000 with a mark taken 5000 ms ago becomes
            // 65000, seekTo jumps there, and integer division makes the watch start second 65.
            if (LiveCourseCenterActivity.getMobileDataStartTime(activity) != 0) { // 加上自记录时刻起经过的时间
                LiveCourseCenterActivity.setSessionStartTime(activity, LiveCourseCenterActivity.getSessionStartTime(activity) + (System.currentTimeMillis() - LiveCourseCenterActivity.getMobileDataStartTime(activity)));
            }
            activity.ivvVideo.seekTo(LiveCourseCenterActivity.getSessionStartTime(activity));
            LiveCourseCenterActivity.setWatchStartSecond(activity, (int) (LiveCourseCenterActivity.getSessionStartTime(activity) / 1000));
        }
    }
}
