package com.valrira.hpcalligraphy.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;

import com.android.volley.RequestQueue;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.android.volley.toolbox.Volley;
import com.obvimex.libhttp.token.TokenStore;

import app.router.Router;
import config.AppConfigHelper;
import navigation.NavigatorFactory;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up the token store, the Volley queue and Umeng analytics once per
 * process (push registers only when the settings switch is turned on), and keeps the open
 * activities so that exitApp can close them all.
 */
public class APP extends Application implements Application.ActivityLifecycleCallbacks {

    public static APP instance;
    public static RequestQueue requestQueue;
    public final List<Activity> activities = new ArrayList<>();

    public static APP getInstance() {
        return instance;
    }

    /**
     * The backend address: the system property "api.base.url" (the stand-in server's address in
     * the start and the tests), or the local default.
     */
    /**
     * The live chat's socket address; the system property chat.url points it elsewhere.
     */
    public static String getChatUrl() {
        return System.getProperty("chat.url", "ws://chat.example:58282");
    }

    public static String getBaseUrl() {
        return System.getProperty("api.base.url", "http://localhost:8080/");
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public static boolean isLoggedIn() {
        String token = TokenStore.getTokenStore().getToken();
        return token != null && !token.isEmpty();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TokenStore.getTokenStore().init(this);
        requestQueue = Volley.newRequestQueue(this);
        registerActivityLifecycleCallbacks(this);
        Router.getInstance().init(new NavigatorFactory());
        // CHANNEL_NAME, read at login, registration, the guide and the device report: the
        // manifest's channel.
        AppConfigHelper.put(this, "CHANNEL_NAME", AnalyticsConfig.getChannel(this));
        // Videos download to cjkt/VideoDownload under the storage root chosen in SetDownloadPath.
        String storageRoot = getSharedPreferences("Storage", MODE_PRIVATE)
                .getString("path", Environment.getExternalStorageDirectory().getPath());
        PolyvSDKClient.getInstance().setDownloadDir(new File(storageRoot + "/cjkt/VideoDownload"));
        // The app key and channel come from the manifest's UMENG_APPKEY / UMENG_CHANNEL meta-data.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * Finishes every open activity, then ends the process.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
