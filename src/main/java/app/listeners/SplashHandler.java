/*
 * Routes away from the splash screen by message code. Code 1000 goes to the main screen, 1001 and
 * 1002 to fast login, and 4003 to the download list. When isNotFirstRun is true, the guide-ads
 * screen opens instead and the real target is put into the extras as nextActivity. The splash
 * activity finishes after each handled code.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.GuideAdsActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.SplashActivity;

import prefs.SpUtils;

public class SplashHandler extends Handler {
    public final SplashActivity activity;

    public SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent;
        // Any other code starts nothing and leaves the splash screen open.
        switch (msg.what) {
            case 1000://跳转到主页
                // Only this branch stores the first-run preference. The other codes leave it
                // unchanged.
                SpUtils.putBoolean(activity.context, "IS_NOT_FIRST_RUN", true);
                intent = new Intent();
                if (SplashActivity.isNotFirstRun(activity)) {
                    intent.setClass(activity.context, GuideAdsActivity.class);
                    SplashActivity.getExtras(activity).putString("nextActivity", "MainRevisionActivity");
                } else {
                    intent.setClass(activity.context, MainRevisionActivity.class);
                }

                // Here the extras are attached on both paths. The other cases attach them only
                // when going through guide ads.
                intent.putExtras(SplashActivity.getExtras(activity));
                activity.startActivity(intent);
                activity.finish();
                break;
            case 1001://跳转到登陆页
                intent = new Intent();
                if (SplashActivity.isNotFirstRun(activity)) {
                    intent.setClass(activity.context, GuideAdsActivity.class);
                    SplashActivity.getExtras(activity).putString("nextActivity", "FastLoginActivity");
                    intent.putExtras(SplashActivity.getExtras(activity));
                } else {
                    intent.setClass(activity.context, FastLoginActivity.class);
                }
                activity.startActivity(intent);
                activity.finish();
                break;
            // Code 1002 follows exactly the same route as 1001.
            case 1002:
                intent = new Intent();
                if (SplashActivity.isNotFirstRun(activity)) {
                    intent.setClass(activity.context, GuideAdsActivity.class);
                    SplashActivity.getExtras(activity).putString("nextActivity", "FastLoginActivity");
                    intent.putExtras(SplashActivity.getExtras(activity));
                } else {
                    intent.setClass(activity.context, FastLoginActivity.class);
                }
                activity.startActivity(intent);
                activity.finish();
                break;
            // Code 4003 targets the download list and takes the same guide-ads detour as the login
            // codes.
            case 4003:
                intent = new Intent();
                if (SplashActivity.isNotFirstRun(activity)) {
                    intent.setClass(activity.context, GuideAdsActivity.class);
                    SplashActivity.getExtras(activity).putString("nextActivity", "DownloadListActivity");
                    intent.putExtras(SplashActivity.getExtras(activity));
                } else {
                    intent.setClass(activity.context, DownloadListActivity.class);
                }
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }
}
