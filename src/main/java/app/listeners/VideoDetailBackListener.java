/*
 * Back click handler for the video detail player controls. It logs an analytics event, with
 * different event names for bought and not-bought videos, and then goes back.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.MediaController;
import com.umeng.analytics.MobclickAgent;

public class VideoDetailBackListener implements MediaController.BackClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailBackListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        if (VideoDetailActivity.isBought(activity)) {
            MobclickAgent.onEvent(activity.context, "video_havebuy_back");
        } else {
            MobclickAgent.onEvent(activity.context, "video_nobuy_back");
        }
        // Called after the event is sent, whichever branch ran.
        activity.onBackPressed();
    }
}
