/*
 * Answers two questions about activities: whether one is still usable, and whether a given class
 * is in front. isActivityOnTop reduces to isTopActivity by passing the activity as its own Context
 * along with its class's full name.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class ActivityUtils {

    public static boolean isActivityOnTop(Activity activity) {
        return isTopActivity(activity, activity.getClass().getName());
    }

    public static boolean isActivityAlive(Activity activity) {
        // Null, finishing or restricted activities are rejected at once. The destroyed check
        // exists only from API 17, and any Exception or Error it raises is printed, after which
        // the activity counts as alive.
        if (activity != null && !activity.isFinishing() && !activity.isRestricted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    if (activity.isDestroyed()) {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean isTopActivity(Context context, String activityName) {
        if (context != null && !TextUtils.isEmpty(activityName)) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = null;
            if (am != null) {
                list = am.getRunningTasks(1);
            }
            // Only the first running task is requested. The result is true when that task's top
            // activity class name equals activityName exactly, and false when the service or task
            // list is missing or empty.
            return list != null && list.size() > 0 ? activityName.equals(list.get(0).topActivity.getClassName()) : false;
        } else {
            return false;
        }
    }
}
