/*
 * Shares the current video to Sina from the share dialog. It shows loading, posts the given title
 * and image with a link built from the video id, then closes the dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

import app.util.SocialShareHelper;

public class VideoDetailShareClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;
    public final String shareTitle;
    public final String imageUrl;

    public VideoDetailShareClickListener(VideoDetailActivity activity, String shareTitle, String imageUrl) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        // The pending countdown runnable is removed first, so it does not run during the share.
        VideoDetailActivity.getHandler(activity).removeCallbacks(VideoDetailActivity.getCountdownRunnable(activity));
        // Loading is shown before the share call and is not hidden in this listener.
        activity.showLoading("正在加载...");
        // The video id is appended after cid=, so id 42 ends the share link with cid=42.
        SocialShareHelper.shareWebToSina(activity, shareTitle,
                "我正在#软笔毛笔学习#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？",
                "http://mobile.share.example/#video?cid=" + VideoDetailActivity.getVideoId(activity), imageUrl, 5);
        VideoDetailActivity.getShareDialog(activity).dismiss();
    }
}
