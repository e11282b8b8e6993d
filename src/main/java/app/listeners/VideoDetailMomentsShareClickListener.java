/*
 * Shares the course page from the video detail screen through the share helper's web-share call.
 * It uses the title and image captured when the listener was built, shows a loading message first,
 * and closes the share dialog afterwards.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

import app.util.SocialShareHelper;

//视频分享点击监听器5
public class VideoDetailMomentsShareClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;
    public final String title;
    public final String imageUrl;

    public VideoDetailMomentsShareClickListener(VideoDetailActivity activity, String title, String imageUrl) {
        this.activity = activity;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        // The pending countdown runnable is removed before sharing, so it does not run while the
        // share is in progress.
        VideoDetailActivity.getUpdateHandler(activity).removeCallbacks(VideoDetailActivity.getCountdownRunnable(activity));
        activity.showLoading("正在加载...");

        final String content = "我正在#软笔毛笔学习#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？";
        // The link carries the course id read from the activity at click time, while title and
        // image stay as they were when the listener was constructed.
        String targetUrl = "http://mobile.app.example/#video?cid=" + VideoDetailActivity.getCid(activity);//目标跳转URL
        SocialShareHelper.shareWebToWeixin(
                activity,
                title,
                content,
                targetUrl,//目标跳转URL
                imageUrl,
                0,
                5);
        // The share dialog is dismissed only after the share helper call has returned.
        VideoDetailActivity.getShareDialog(activity).dismiss();
    }
}
