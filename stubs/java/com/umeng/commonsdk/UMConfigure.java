// Stand-in for Umeng's common SDK start (com.umeng.commonsdk.UMConfigure; the served SDK reaches
// Umeng's servers): init keeps the device type and the manifest's channel, and hands the
// application context to the push channel (ACCSManager), as the SDK's start does.
package com.umeng.commonsdk;

import android.content.Context;

import com.taobao.accs.ACCSManager;
import com.umeng.analytics.AnalyticsConfig;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static int deviceType;
    public static String channel;

    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.deviceType = deviceType;
        UMConfigure.channel = AnalyticsConfig.getChannel(context);
        ACCSManager.mContext = context.getApplicationContext();
    }
}
