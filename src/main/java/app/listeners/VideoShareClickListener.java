/*
 * Shares the current video through SocialShareHelper.shareWebToQq. It builds a link from the
 * activity's video id, shows a loading indicator, and closes the share popup afterward.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * 视频详情分享回调
 */
public class VideoShareClickListener implements View.OnClickListener {
    /**
     * The title and image URL are fixed at construction, while the video id is read from the
     * activity at click time.
     */
    private final String title;
    private final String imageUrl;
    private final VideoDetailActivity activity;

    public VideoShareClickListener(VideoDetailActivity activity, String title, String imageUrl) {
        this.activity = activity;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        // The pending countdown callback is removed first so it cannot fire while the share starts.
        VideoDetailActivity.getHandler(activity).removeCallbacks(VideoDetailActivity.getCountdownRunnable(activity));
        activity.showLoading("正在加载...");
        String shareTitle = title;
        String shareText = "我正在#软笔毛笔学习#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？";
        // Example: a video id of 123 gives a link ending in cid=123.
        String shareUrl = "http://mobile.learning.example/#video?cid=" + VideoDetailActivity.getVideoId(activity);
        SocialShareHelper.shareWebToQq(activity, shareTitle, shareText,
                shareUrl, imageUrl, 0, 5);
        // The popup is dismissed after the share call has been made, not before it.
        VideoDetailActivity.getSharePopup(activity).dismiss();
    }
}
