/*
 * RxJava Scheduler that runs each task by posting it to one Android Handler, so tasks execute on
 * that Handler's Looper thread after a delay clamped at zero. Direct scheduling posts a disposable
 * wrapper straight to the Handler. Workers send tagged Messages instead, so that disposing a
 * worker can remove all of its pending tasks at once. Both paths share the wrapper, which reports
 * a task's failure to RxJavaPlugins and to the thread's uncaught-exception handler.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * 基于Handler的Scheduler实现类，将Runnable发送到Handler所在的线程中进行调度执行。
 */
public final class HandlerScheduler extends Scheduler {

    /**
     * All tasks from this scheduler and its workers are queued on this single Handler.
     */
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 为该Scheduler创建一个Worker，提供了调度功能的接口。
     * 也就是将Handler对象作为参数传入一个新的HandlerWorker实例中。
     */
    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    /**
     * 调度Runnable, 在指定时间内执行, 该方法直接实现了Scheduler的相关调度逻辑，调用即可。
     * 与HandlerWorker中的该方法逻辑相似。
     */
    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        // The plugin hook may wrap or replace the task before it is queued.
        run = RxJavaPlugins.onSchedule(run);
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // Negative delays are clamped to zero, so a delay of -5 seconds posts the task for
        // immediate execution.
        handler.postDelayed(scheduled, Math.max(0, unit.toMillis(delay)));
        return scheduled;
    }

    /**
     * 通过Handler将一个Runnable对象进行包装，并通过Looper来控制该任务运行时所在的线程。
     */
    private static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;
        /**
         * Volatile so a dispose from another thread is seen by isDisposed callers.
         */
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Only a task that is still queued is removed; a task already running is not
            // interrupted.
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable e) {
                // The failure goes to the RxJava error hook first and is then handed to the
                // current thread's uncaught-exception handler.
                IllegalStateException ex = new IllegalStateException("Fatal Exception thrown on Scheduler.", e);
                RxJavaPlugins.onError(ex);
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ex);
            }
        }
    }

    /**
     * Worker的具体实现类，即在Handler所在的Looper中控制Runnable的调度执行。
     * 可以调用实现了Scheduler接口的schedule()方法进行调度。
     */
    private static final class HandlerWorker extends Worker {
        public final Handler handler;
        /**
         * Once set, the flag stays true, and every later schedule call returns an empty disposable
         * without queuing anything.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        /**
         * 这里的实现类与Scheduler中的实现类方法逻辑区别不大。
         */
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) {
                throw new NullPointerException("run == null");
            }
            if (unit == null) {
                throw new NullPointerException("unit == null");
            }
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            run = RxJavaPlugins.onSchedule(run);
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
            Message message = Message.obtain(handler, scheduled);
            // Tagging the message with this worker lets dispose remove every pending task of this
            // worker with one token-based call.
            message.obj = this;

            // 发送Message提交到Handler所在的Looper队列中，等待调度执行
            handler.sendMessageDelayed(message, Math.max(0, unit.toMillis(delay)));
            // 检查是否中途退出了，并调用Handler中的removeCallbacks进行清除
            if (disposed) {
                // If dispose ran on another thread before this message was queued, its token
                // removal missed the message, so it is removed here explicitly.
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }
            return scheduled;
        }

        // 清除该Worker发送的所有Message 和 Callback
        @Override
        public void dispose() {
            // Setting the flag first makes schedule calls that run during the removal see the
            // disposal and drop their task.
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
