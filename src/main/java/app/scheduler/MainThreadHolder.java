/*
 * Provides RxJava's main-thread scheduler: a HandlerScheduler on the main Looper, built lazily
 * inside a nested holder class. It is registered through RxAndroidPlugins so that installed hooks
 * can replace it at setup and on each lookup.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {
    /**
     * Setup passes through RxAndroidPlugins, which calls the supplier to obtain the scheduler.
     */
    public static final Scheduler mainThread = RxAndroidPlugins.initMainThreadScheduler(new MainSchedulerSupplier());

    public static Scheduler getMainThread() {
        // Each lookup goes through the plugin hook, so the returned scheduler can differ from the
        // stored field.
        return RxAndroidPlugins.onMainThreadScheduler(mainThread);
    }

    static final class MainSchedulerHolder {
        /**
         * The holder defers creating the main-Looper Handler until the supplier is first called.
         */
        public static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
