/*
 * Runs Task objects and reports success as a boolean, logging the full message of any exception
 * instead of letting it propagate. runCollectingErrors can also add that message to a list the
 * caller supplies, and runByClass first creates the task by reflection.
 */
package com.easefun.polyvsdk.server.task;

import android.util.Log;

import com.easefun.polyvsdk.PolyvSDKUtil;

import java.util.List;

public class TaskExecutor {
    public static final String LOG_TAG;

    public static void runByClass(Class<? extends Task> cls) {
        try {
            run(cls.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void teardown(Task task) {
        task.teardown();
    }

    public static boolean run(Task task) {
        return runCollectingErrors(task, null);
    }

    /**
     * messages may be null; errors are then only logged.
     */
    public static boolean runCollectingErrors(Task task, List<String> messages) {
        try {
            task.execute();
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            if (messages != null) {
                messages.add(PolyvSDKUtil.getExceptionFullMessage(e));
            }

            return false;
        }
    }

    static {
        LOG_TAG = "b";
    }
}
