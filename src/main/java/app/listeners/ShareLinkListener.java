/*
 * Share button handler for the web screen. It passes its stored title, text, URL and image URL to
 * SocialShareHelper.shareWebToWeixin with the same trailing 1 and 5 arguments as the video share
 * button.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

import app.util.SocialShareHelper;

/**
 * WebDisActivity的分享链接的按钮监听，点击后调用SocialShareHelper这个工具类进行分享
 */
public class ShareLinkListener implements View.OnClickListener {
    /**
     * All four values are fixed at construction, so a listener built before the page changes still
     * shares the earlier values.
     */
    public final String title;
    public final String content;
    public final String url;
    public final String imageUrl;
    public final WebDisActivity activity;
    public ShareLinkListener(WebDisActivity activity,String title,String content,String url,String imageUrl){
        this.activity=activity;
        this.title=title;
        this.content=content;
        this.url=url;
        this.imageUrl=imageUrl;
    }
    @Override
    public void onClick(View v) {
        SocialShareHelper.shareWebToWeixin(activity,title,
                content,
                url,
                imageUrl, 1, 5);
    }
}
