/*
 * Handles the back control of the media controller on the video detail screen. It logs one of two
 * analytics events, depending on whether the video was purchased, and then performs a normal back
 * press.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.valrira.hpcalligraphy.util.MediaController;
import com.umeng.analytics.MobclickAgent;

public class VideoBackListener implements MediaController.BackClickListener {
    private final VideoDetailActivityOld activity;

    public VideoBackListener(VideoDetailActivityOld videoDetailActivityOld) {
        this.activity = videoDetailActivityOld;
    }

    @Override
    public void onBackClick() {
        if (VideoDetailActivityOld.isPurchased(activity)) {
            MobclickAgent.onEvent(activity.context, "video_havebuy_back");
        } else {
            MobclickAgent.onEvent(activity.context, "video_nobuy_back");
        }
        activity.onBackPressed();
    }
}
