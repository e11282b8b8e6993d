package app.util;

import android.app.Activity;

public class ActivityFinishUtils {

    /** Finishes the activity unless it is already finishing. */
    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
