/*
 * Ends the news screen's load-more state as a Runnable created for the news response listener.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsReloginFinishLoadMoreRunnable implements Runnable {
    public final NewsResponseListener holder;
    public NewsReloginFinishLoadMoreRunnable(NewsResponseListener holder) { this.holder = holder; }
    @Override public void run() { NewsActivity.finishLoadMore(holder.activity); }
}
