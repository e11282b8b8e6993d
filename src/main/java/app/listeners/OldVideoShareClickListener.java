/*
 * Shares the current course to QQ as a web link when clicked. It first cancels the pending share
 * runnable and shows a loading indicator. It then sends the activity's title, a fixed description,
 * a link carrying the course id and the image URL. Finally it closes the share dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

import app.util.SocialShareHelper;

public class OldVideoShareClickListener implements View.OnClickListener{
    public final VideoDetailActivityOld activity;

    public OldVideoShareClickListener(VideoDetailActivityOld videoDetailActivityOld) {
        this.activity=videoDetailActivityOld;
    }

    @Override
    public void onClick(View v) {
        VideoDetailActivityOld.getShareRunnableHandler(activity).removeCallbacks(VideoDetailActivityOld.getShareRunnable(activity));
        activity.showLoading("正在加载...");
        SocialShareHelper.shareWebToQq(activity, VideoDetailActivityOld.getShareTitle(activity),"我正在#硬笔书法入门#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？", "http://mobile.share.example/#video?cid="+VideoDetailActivityOld.getCourseIdForShare(activity), VideoDetailActivityOld.getShareImageUrl(activity),0, 5);
        VideoDetailActivityOld.getShareDialog(activity).dismiss();

    }
}
