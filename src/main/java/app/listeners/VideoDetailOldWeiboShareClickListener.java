/*
 * Shares the course page through SocialShareHelper.shareWebToSina with the share title, a fixed
 * text, a link built from the course id and the share image. Before the share it cancels the
 * progress runnable and shows a loading view. The share dialog is closed at the end.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import app.util.SocialShareHelper;

public class VideoDetailOldWeiboShareClickListener implements View.OnClickListener {
    private final VideoDetailActivityOld activity;

    public VideoDetailOldWeiboShareClickListener(VideoDetailActivityOld videoDetailActivityOld) {
        this.activity = videoDetailActivityOld;
    }

    @Override
    public void onClick(View view) {
        // The progress runnable is removed first, so it does not keep running while the share is
        // under way.
        VideoDetailActivityOld.getProgressHandler(this.activity).removeCallbacks(VideoDetailActivityOld.getProgressRunnable(this.activity));
        this.activity.showLoading("正在加载...");
        // A local alias for the same activity, used for the helper's first two arguments.
        VideoDetailActivityOld videoDetailActivityOld = this.activity;
        SocialShareHelper.shareWebToSina(
                videoDetailActivityOld,
                VideoDetailActivityOld.getShareTitle(videoDetailActivityOld),
                "我正在#硬笔书法入门#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？",
                "http://mobile.course-site.example/#video?cid=" + VideoDetailActivityOld.getCid(this.activity),
                VideoDetailActivityOld.getShareImage(this.activity),
                5
        );
        VideoDetailActivityOld.getShareDialog(this.activity).dismiss();
    }
}
