/*
 * On a share click, shows loading and hands a share request to SocialShareHelper.shareWebToQq,
 * then closes the share dialog. The request carries the stored title, a fixed message, a web link
 * built from the activity's video id, and the stored image.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

import app.util.SocialShareHelper;

/**
 * 分享视频点击监听
 */
public class ShareVideoClickListener implements View.OnClickListener {

    public final VideoDetailActivity activity;
    public final String shareTitle;
    public final String shareImage;

    public ShareVideoClickListener(VideoDetailActivity activity, String shareTitle, String shareImage) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View v) {
        // Removes the pending countdown runnable before the share flow starts, so it cannot fire while
        // loading is shown.
        VideoDetailActivity.getHandler(activity).removeCallbacks(VideoDetailActivity.getCountdownRunnable(activity));
        activity.showLoading("正在加载...");
        // The link ends with the video id as the cid query parameter. The trailing 1 and 5 are
        // passed straight to the helper.
        SocialShareHelper.shareWebToQq(activity, shareTitle,
                "我正在#软笔毛笔学习#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？",
                "http://mobile.calligraphy-app.example/#video?cid=" + VideoDetailActivity.getVideoId(activity),
                shareImage, 1, 5);
        VideoDetailActivity.getShareDialog(activity).dismiss();
    }
}
