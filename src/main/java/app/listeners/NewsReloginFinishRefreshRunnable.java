/*
 * Runnable that closes the NewsActivity refresh state through the holder's activity reference. The
 * listener must carry a non-null activity by the time this runs.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsReloginFinishRefreshRunnable implements Runnable {
    public final NewsResponseListener holder;
    public NewsReloginFinishRefreshRunnable(NewsResponseListener holder) { this.holder = holder; }
    @Override public void run() { NewsActivity.finishRefresh(holder.activity); }
}
