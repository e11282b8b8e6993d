/*
 * WeChat share target in the old video detail share dialog. It posts a web page whose link carries
 * the course id as its cid query value, with the share title and image taken from the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import app.util.SocialShareHelper;

public class OldVideoWeixinShareClickListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public OldVideoWeixinShareClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's pending delayed task is removed from its handler before sharing, so it no
        // longer runs after this tap.
        VideoDetailActivityOld.getHandler(activity).removeCallbacks(VideoDetailActivityOld.getDelayedTask(activity));
        activity.showLoading("正在加载...");
        SocialShareHelper.shareWebToWeixin(
                activity,
                VideoDetailActivityOld.getShareTitle(activity),
                "我正在#硬笔书法入门#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？",
                "http://mobile.lessons.example/#video?cid=" + VideoDetailActivityOld.getCourseId(activity),
                VideoDetailActivityOld.getShareImage(activity), 1, 5
        );
        VideoDetailActivityOld.getShareDialog(activity).dismiss();
    }
}
