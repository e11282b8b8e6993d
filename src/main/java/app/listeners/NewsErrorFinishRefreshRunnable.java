/*
 * When run, ends the pull-to-refresh state of the NewsActivity held by the given
 * NewsResponseListener.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsErrorFinishRefreshRunnable implements Runnable {
    public final NewsResponseListener host;

    public NewsErrorFinishRefreshRunnable(NewsResponseListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        NewsActivity.finishRefresh(host.activity);
    }
}
