/*
 * Measures elapsed wall time from start and shows it in a TextView. start schedules an
 * ElapsedTickTask every 100 ms on a Timer thread. Each tick recomputes elapsed while holding this
 * object's lock, then posts a TimeTextUpdater to the UI thread, which formats elapsed with the
 * pattern from setPattern. setPattern must therefore run before start, and context must be an
 * Activity because updateUI casts it.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

public class ElapsedTimer
{
    public SimpleDateFormat format;
    public int patternLength;
    public long startTime;
    /**
     * The timer thread writes this value and the UI thread reads it through TimeTextUpdater.
     */
    public volatile long elapsed;
    /**
     * Added to each reading; in this code only reset changes it, setting it to 0.
     */
    public long baseElapsed;
    public Timer timer;
    public ElapsedTickTask task;
    public TextView display;
    public Context context;

    public ElapsedTimer(Context context)
    {
        this.context=context;
    }


    public void restart()
    {
        this.reset();
        this.start();
    }

    public void start()
    {
        this.timer = new Timer();
        this.task = new ElapsedTickTask();
        startTime = System.currentTimeMillis();
        // The first tick runs at once, then every 100 ms.
        timer.schedule(this.task, 0, 100);
    }

    public synchronized void reset()
    {
        // Clearing task under the lock makes a tick that is already running return without writing
        // elapsed.
        if (this.task != null)
        {
            task.cancel();
            timer.cancel();
            task = null;
        }
        baseElapsed = elapsed = 0;
    }

    public long getElapsed()
    {
        return elapsed;
    }

    public void setPattern(String pattern, TextView textView)
    {
        this.patternLength = pattern.length();
        // Uses the default locale. patternLength later limits how much of the formatted text is
        // shown.
        this.format = new SimpleDateFormat(pattern);
        this.display = textView;
    }


    class ElapsedTickTask extends TimerTask
    {
        @Override
        public void run()
        {
            synchronized (ElapsedTimer.this)
            {
                // A tick from a task that reset has cleared, or a later start has replaced, does
                // nothing.
                if (ElapsedTimer.this.task != this)
                {
                    return;
                }
                elapsed = (System.currentTimeMillis() - ElapsedTimer.this.startTime) + baseElapsed;
            }
            ElapsedTimer.this.updateUI();
        }
    }
    /**
     * 在UI线程刷新显示
     */
    public final void updateUI() {
        ((Activity)context).runOnUiThread( new TimeTextUpdater(ElapsedTimer.this));
    }



    public static long getElapsed(ElapsedTimer elapsedTimer) {
        return elapsedTimer.elapsed;
    }

        public static SimpleDateFormat getFormat(ElapsedTimer elapsedTimer) {
        return elapsedTimer.format;
    }

        public static int getPatternLength(ElapsedTimer elapsedTimer) {
        return elapsedTimer.patternLength;
    }

        public static TextView getDisplay(ElapsedTimer elapsedTimer) {
        return elapsedTimer.display;
    }

        public static long getStartTime(ElapsedTimer elapsedTimer) {
        return elapsedTimer.startTime;
    }


        public static long getBaseElapsed(ElapsedTimer elapsedTimer) {
        return elapsedTimer.baseElapsed;
    }


        public static void refreshDisplay(ElapsedTimer elapsedTimer) {
        elapsedTimer.updateUI();
    }

        /**
         * The next tick overwrites this value from startTime and baseElapsed.
         */
        public static long setElapsed(ElapsedTimer elapsedTimer, long elapsed) {
        elapsedTimer.elapsed = elapsed;
        return elapsed;
    }

}
