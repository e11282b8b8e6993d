package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

/**
 * Ends the pull-to-refresh state of the news list.
 */
public class NewsRefreshRunnable4 implements Runnable {
    public final NewsHolder holder;
    public NewsRefreshRunnable4(NewsHolder holder) { this.holder = holder; }
    @Override public void run() { NewsActivity.finishRefresh(holder.activity); }
}
