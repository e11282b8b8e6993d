/*
 * Shares the current course as a web page through SocialShareHelper.shareWebToWeixin, using a
 * fixed text, a link built from the course id and the share image URL. It then closes the share
 * dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

import app.util.SocialShareHelper;

public class VideoDetailOldMomentsShareClickListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public VideoDetailOldMomentsShareClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The pending task is removed from the UI handler before sharing, so it does not run
        // during the share.
        VideoDetailActivityOld.getUiHandler(activity).removeCallbacks(VideoDetailActivityOld.getPendingTask(activity));
        activity.showLoading("正在加载...");
        SocialShareHelper.shareWebToWeixin(activity, VideoDetailActivityOld.getShareTitle(activity), "我正在#硬笔书法入门#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？",
                "http://mobile.example/#video?cid=" + VideoDetailActivityOld.getCourseId(activity), VideoDetailActivityOld.getShareImageUrl(activity),
                0, 5);
        // The dialog is dismissed only after the share call has been made.
        VideoDetailActivityOld.getShareDialog(activity).dismiss();
    }
}
