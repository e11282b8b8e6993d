/*
 * Click handler that shares a web page to WeChat using the title, text, URL and image fixed at
 * construction.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class WebDisShareListener implements View.OnClickListener {
    public final WebDisActivity activity;
    public final String shareTitle;
    public final String shareText;
    public final String shareUrl;
    public final String shareImage;

    public WebDisShareListener(WebDisActivity activity, String shareTitle, String shareText, String shareUrl, String shareImage) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareText = shareText;
        this.shareUrl = shareUrl;
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View view) {
        // Every click reuses the stored values; anything changed on the page after construction is
        // not picked up.
        SocialShareHelper.shareWebToWeixin(activity, shareTitle,
                shareText,
                shareUrl,
                shareImage,
                0, 5);
    }
}
