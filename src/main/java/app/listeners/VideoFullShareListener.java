/*
 * Shares the full-screen video to WeChat as a web link. It shows a loading message, passes the
 * video title, a fixed text, a page URL and a picture, and then dismisses the settings dialog.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;

public class VideoFullShareListener implements View.OnClickListener {
    public final VideoFullActivity activity;

    public VideoFullShareListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // The URL is the base URL with getPlId's value appended directly, without adding a
        // separator.
        SocialShareHelper.shareWebToWeixin(activity,
                VideoFullActivity.getVideoTitle(activity),
                "我正在#硬笔书法入门#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？",
                VideoFullActivity.getBaseUrl(activity) + VideoFullActivity.getPlId(activity),
                VideoFullActivity.getPicUrl(activity),
                0, 5);
        VideoFullActivity.getSettingsDialog(activity).dismiss();
    }
}
