/*
 * Runnable that tells the NewsErrorListener's NewsActivity to end its load-more state when it
 * runs.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsNetErrorFinishLoadMoreRunnable implements Runnable {
    public final NewsErrorListener host;

    public NewsNetErrorFinishLoadMoreRunnable(NewsErrorListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        NewsActivity.finishLoadMore(host.activity);
    }
}
