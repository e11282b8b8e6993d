// Stand-in for the share screen of the platform's app (WeChat, QQ, Weibo; outside apps) that the Umeng share SDK
// (com.umeng.socialize, not served by any registry) opens with what the app shares: the app comes to the front
// over the sharing screen, the user sends it and comes back, and the SDK then reports success to the share's
// callback on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatformShareActivity extends Activity {
    /** The share handed to the platform's app, until it is sent. */
    static ShareAction sending;

    /** Opens the platform's app with the share, from the screen that shares. */
    static void open(Context from, ShareAction share, String type) {
        sending = share;
        String app = share.platform == SHARE_MEDIA.SINA ? "com.sina.weibo"
                : share.platform == SHARE_MEDIA.QQ || share.platform == SHARE_MEDIA.QZONE ? "com.tencent.mobileqq" : "com.tencent.mm";
        from.startActivity(new Intent(Intent.ACTION_SEND).setType(type).setClassName(app, PlatformShareActivity.class.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ShareAction share = sending;
        sending = null;
        finish();
        if (share == null || share.callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                share.callback.onStart(share.platform);
                share.callback.onResult(share.platform);
            }
        });
    }
}
