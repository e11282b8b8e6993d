/*
 * Ends the load-more state of the NewsActivity held by the given NewsResponseListener. It is a
 * Runnable, so it can be posted or run directly.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsErrorFinishLoadMoreRunnable implements Runnable {
    public final NewsResponseListener newsResponseListener;

    public NewsErrorFinishLoadMoreRunnable(NewsResponseListener newsResponseListener) {
        this.newsResponseListener = newsResponseListener;
    }

    @Override
    public void run() {
        NewsActivity.finishLoadMore(newsResponseListener.activity);
    }
}
