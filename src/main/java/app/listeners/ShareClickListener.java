/*
 * Share button on the full-screen video. It shows a loading indicator, shares through
 * SocialShareHelper.shareWebToWeixin with the video title, fixed text, a link and a picture URL,
 * then closes the settings dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

import app.util.SocialShareHelper;

/**
 * 视频分享按钮监听，分享视频链接
 */
public class ShareClickListener implements View.OnClickListener{
    public final VideoFullActivity activity;
    public ShareClickListener(VideoFullActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // The link is the base URL and the pl id joined directly with no separator, so the base
        // URL must already end where the id belongs.
        SocialShareHelper.shareWebToWeixin(activity,VideoFullActivity.getVideoTitle(activity), "我正在#硬笔书法入门#学习  不是为了显摆给你看，而是为了记录我的新进步，我努力ing，高调一下不行啊？",
                VideoFullActivity.getBaseUrl(activity)+ VideoFullActivity.getPlId(activity),
                VideoFullActivity.getPicUrl(activity), 1, 5);
        //关闭对话框
        VideoFullActivity.getSettingsDialog(activity).dismiss();
    }
}
