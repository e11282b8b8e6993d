/*
 * Share-panel button that shares the current video's web page to QQ. It shows a loading indicator
 * first and closes the settings dialog after the share call.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;

public class VideoFullQqShareClickListener implements View.OnClickListener {

    public final VideoFullActivity activity;

    public VideoFullQqShareClickListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoading("正在加载...");
        // The link is the activity's base URL with the playlist id appended. The title and picture
        // also come from the activity.
        SocialShareHelper.shareWebToQq(activity,
                VideoFullActivity.getVideoTitle(activity),
                "我正在#硬笔书法入门#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？",
                VideoFullActivity.getBaseUrl(activity) + VideoFullActivity.getPlId(activity),
                VideoFullActivity.getPicUrl(activity),
                1,
                5);
        // The dialog is dismissed as soon as the share call returns. The loading indicator shown
        // above is not hidden here.
        VideoFullActivity.getSettingsDialog(activity).dismiss();
    }
}
