// Stand-in for the Umeng share / social login SDK (com.umeng.socialize, not served by any registry): UMShareAPI. The phone has
// the WeChat, QQ and Weibo apps, so isInstall/isSupport answer true. Sign-in (getPlatformInfo) answers as the
// platform's page does after the user agrees: the profile of that platform's account on this phone, named by the
// system property social.account (default "local"), with the same uid/openid on every sign-in and a new access
// token each time; through the listener, on the main thread as the SDK does.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static UMShareAPI instance;
    public final Context context;

    UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public boolean isSupport(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String account = System.getProperty("social.account", "local");
        String uid = platform.name().toLowerCase() + "-" + account;
        final Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("accessToken", UUID.randomUUID().toString());
        data.put("name", account);
        data.put("gender", "男");
        data.put("iconurl", "");
        System.out.println("sign in to " + platform + ": account " + account + " agrees (uid " + uid + ")");
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
