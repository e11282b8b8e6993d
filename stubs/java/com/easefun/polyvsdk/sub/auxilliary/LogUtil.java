// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.sub.auxilliary, polyvSub 2.15.2): logging.
package com.easefun.polyvsdk.sub.auxilliary;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
