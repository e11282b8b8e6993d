// Stands in for the Polyv demo module's screencast logger (com.easefun.polyvsdk.screencast.utils).
package com.easefun.polyvsdk.screencast.utils;

import android.util.Log;

public class PolyvLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void test(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, Throwable e) {
        Log.w(tag, e);
    }
}
