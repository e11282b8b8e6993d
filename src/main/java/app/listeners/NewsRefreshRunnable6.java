package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

/**
 * Ends the load-more state on the activity owned by the given response listener.
 */
public class NewsRefreshRunnable6 implements Runnable {
    public final NewsResponseListener newsResponseListener;

    public NewsRefreshRunnable6(NewsResponseListener newsResponseListener) {
        this.newsResponseListener = newsResponseListener;
    }

    @Override
    public void run() {
        NewsActivity.finishLoadMore(newsResponseListener.activity);
    }
}
