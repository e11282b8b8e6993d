/*
 * Runnable that tells the NewsErrorListener's NewsActivity to end its pull-refresh state when it
 * runs.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsNetErrorFinishRefreshRunnable implements Runnable {
    public final NewsErrorListener host;

    public NewsNetErrorFinishRefreshRunnable(NewsErrorListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        NewsActivity.finishRefresh(host.activity);
    }
}
