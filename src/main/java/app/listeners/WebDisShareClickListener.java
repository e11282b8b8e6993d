/*
 * Share button handler for the web display screen. A tap shares the page to QQ through
 * SocialShareHelper, using the title, text, link and image fixed at construction.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class WebDisShareClickListener implements View.OnClickListener {
    public final WebDisActivity activity;
    public final String shareTitle;
    public final String shareContent;
    public final String shareUrl;
    public final String shareImage;

    public WebDisShareClickListener(WebDisActivity activity, String shareTitle, String shareContent, String shareUrl, String shareImage) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View view) {
        // The last two integer arguments are passed as the fixed values 1 and 5 on every tap.
        SocialShareHelper.shareWebToQq(activity, shareTitle, shareContent, shareUrl, shareImage,1,5);
    }
}
