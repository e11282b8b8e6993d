/*
 * Shares the current video as a web page through SocialShareHelper.shareWebToWeixin. It uses the
 * title and image given to the constructor, a fixed text and a link with the video id, then closes
 * the share dialog. Because title and image are stored when the listener is built, later changes
 * in the activity do not reach this share.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

import app.util.SocialShareHelper;

public class VideoDetailWechatShareClickListener implements android.view.View.OnClickListener {

    public final VideoDetailActivity activity;
    public final String shareTitle;
    public final String shareImage;

    public VideoDetailWechatShareClickListener(VideoDetailActivity activity, String shareTitle, String shareImage) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View v) {
        // The pending countdown runnable is removed first, so it does not run as well as this manual
        // share.
        VideoDetailActivity.getHandler(activity).removeCallbacks(VideoDetailActivity.getCountdownRunnable(activity));
        // The loading view is shown before the share helper is called.
        activity.showLoading("正在加载...");
        SocialShareHelper.shareWebToWeixin(activity, shareTitle, "我正在#软笔毛笔学习#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？", "http://mobile.example/#video?cid=" + VideoDetailActivity.getVideoId(activity), shareImage, 1, 5);
        VideoDetailActivity.getShareDialog(activity).dismiss();
    }
}
