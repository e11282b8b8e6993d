// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.util, polyvPlayer 2.15.2): portrait player
// size and status bar.
package com.easefun.polyvsdk.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class PolyvScreenTool {
    /** Width and height of the player in portrait: the screen's shorter side wide, at 16:9. */
    public static int[] getNormalWH(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = Math.min(dm.widthPixels, dm.heightPixels);
        return new int[]{width, width * 9 / 16};
    }

    /** Shows the status bar again after full screen. */
    public static void reSetStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
