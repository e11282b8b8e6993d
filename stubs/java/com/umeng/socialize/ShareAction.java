// Stand-in for the Umeng share / social login SDK (com.umeng.socialize, not served by any registry): ShareAction. share() hands the
// content to the platform's app, printed to standard output ("share to WEIXIN: title / link") as the app would
// show it, and opens that app (PlatformShareActivity), which reports success to the callback once the user has
// sent it and come back.
package com.umeng.socialize;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    public final Activity activity;
    public SHARE_MEDIA platform;
    public BaseMediaObject media;
    public String text;
    public UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        String shown;
        if (media instanceof UMWeb) {
            shown = media.getTitle() + " / " + ((UMWeb) media).toUrl();
        } else if (media instanceof UMImage) {
            Object source = ((UMImage) media).source;
            shown = "image " + (source instanceof Bitmap ? ((Bitmap) source).getWidth() + "x" + ((Bitmap) source).getHeight() : source);
        } else {
            shown = text;
        }
        System.out.println("share to " + platform + ": " + shown);
        PlatformShareActivity.open(activity, this, media instanceof UMImage ? "image/*" : "text/plain");
    }
}
