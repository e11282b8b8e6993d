/*
 * Shares the current video as a web page through SocialShareHelper.shareWebToQq. It uses the share
 * title, a fixed text, a link carrying the video id and the share cover image, then closes the
 * share dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

import app.util.SocialShareHelper;

public class VideoDetailOldQqShareClickListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;
    public VideoDetailOldQqShareClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The hide runnable is cancelled before the loading view is shown, so it does not run
        // while the share is in progress.
        VideoDetailActivityOld.getHandler(activity).removeCallbacks(VideoDetailActivityOld.getHideRunnable(activity));
        activity.showLoading("正在加载...");
        SocialShareHelper.shareWebToQq(this.activity,VideoDetailActivityOld.getShareTitle(activity),"我正在#硬笔书法入门#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？","http://mobile.app.example/#video?cid="+ VideoDetailActivityOld.getVideoId(activity), VideoDetailActivityOld.getShareCover(activity),1, 5);
        VideoDetailActivityOld.getShareDialog(activity).dismiss();
    }

}
