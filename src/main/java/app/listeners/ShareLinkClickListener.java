/*
 * Shares a web link to Sina from the web display screen, using a title, summary, image URL and
 * link URL fixed when the listener is built.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

import app.util.SocialShareHelper;

public class ShareLinkClickListener implements View.OnClickListener {
    public final String imageUrl;
    public final String content;
    public final String title;
    public final String url;
    public final WebDisActivity activity;

    /**
     * The values are stored unchanged, so every click shares the same content.
     */
    public ShareLinkClickListener(WebDisActivity webDisActivity, String title, String content, String imageUrl, String url) {
        activity = webDisActivity;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        SocialShareHelper.shareWebToSina(activity, title, content, imageUrl, url, 5);
    }
}
