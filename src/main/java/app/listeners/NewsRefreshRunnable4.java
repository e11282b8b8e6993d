package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

/**
 * Ends the pull-to-refresh state of the news list.
 */
public class NewsRefreshRunnable4 implements Runnable {
    public final NewsResponseListener holder;
    public NewsRefreshRunnable4(NewsResponseListener holder) { this.holder = holder; }
    @Override public void run() { NewsActivity.finishRefresh(holder.activity); }
}
