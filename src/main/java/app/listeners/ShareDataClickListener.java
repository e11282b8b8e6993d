/*
 * Shares a web page to QQ when clicked, using the title, description, URL and image captured when
 * the listener was built. These values are not re-read from WebDisActivity at click time, so later
 * changes made there are not picked up.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class ShareDataClickListener implements View.OnClickListener {
    public final WebDisActivity activity;
    public final String shareTitle;
    public final String shareDesc;
    public final String shareUrl;
    public final String shareImage;

    public ShareDataClickListener(WebDisActivity activity, String shareTitle, String shareDesc, String shareUrl, String shareImage) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareUrl = shareUrl;
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View v) {
        SocialShareHelper.shareWebToQq(activity, shareTitle, shareDesc, shareUrl, shareImage, 0, 5);
    }
}
