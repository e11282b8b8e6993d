/*
 * Callable handed to RxAndroidPlugins that returns the main-Looper HandlerScheduler held by
 * MainThreadHolder's nested holder.
 */
package app.scheduler;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class MainSchedulerSupplier implements Callable<Scheduler> {

    @Override
    public Scheduler call() throws Exception {
        return MainThreadHolder.MainSchedulerHolder.scheduler;
    }

}
