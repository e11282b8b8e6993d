/*
 * Shares the current video from VideoFullActivity to QQ as a web link. A loading indicator is
 * shown first, and the settings dialog is closed after the share call. The link is the activity's
 * base URL with its plId appended; the title and picture come from the activity, and the
 * description is fixed text.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

public class VideoFullShareClickListener implements View.OnClickListener {
    public final VideoFullActivity activity;

    public VideoFullShareClickListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        SocialShareHelper.shareWebToQq(activity, VideoFullActivity.getVideoTitle(activity), "我正在#硬笔书法入门#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？", VideoFullActivity.getBaseUrl(activity) + VideoFullActivity.getPlId(activity), VideoFullActivity.getPicUrl(activity), 0, 5);
        VideoFullActivity.getSettingsDialog(activity).dismiss();
    }
}
