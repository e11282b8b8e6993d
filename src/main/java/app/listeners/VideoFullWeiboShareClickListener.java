/*
 * Share-panel button that shares the current video's web page to Sina Weibo. It shows a loading
 * indicator first and closes the settings dialog after the share call.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

import app.util.SocialShareHelper;

public class VideoFullWeiboShareClickListener implements View.OnClickListener {

    public final VideoFullActivity activity;

    public VideoFullWeiboShareClickListener(VideoFullActivity videoFullActivity) {
        activity = videoFullActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // The link is the base URL followed by the playlist id. The text is the same message as
        // the QQ share, with extra spaces joined in.
        SocialShareHelper.shareWebToSina(activity, VideoFullActivity.getVideoTitle(activity),
                "我正在#硬笔书法入门#学习" + " " + " 不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？",
                VideoFullActivity.getBaseUrl(activity) + VideoFullActivity.getPlId(activity), VideoFullActivity.getPicUrl(activity), 5);
        VideoFullActivity.getSettingsDialog(activity).dismiss();
    }
}
