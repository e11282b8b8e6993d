/*
 * When run, closes the refresh state of the NewsActivity reached through the owning
 * NewsResponseListener.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsLoadedFinishRefreshRunnable implements Runnable {
    public final NewsResponseListener owner;

    public NewsLoadedFinishRefreshRunnable(NewsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NewsActivity.finishRefresh(owner.activity);
    }
}
