/*
 * When run, calls NewsActivity.finishLoadMore for the activity of the NewsResponseListener it was
 * built with, closing the load-more state.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsLoadedFinishLoadMoreRunnable implements Runnable {
    private final app.listeners.NewsResponseListener holder;

    public NewsLoadedFinishLoadMoreRunnable(app.listeners.NewsResponseListener holder) { this.holder = holder; }

    @Override
    public void run() {
        NewsActivity.finishLoadMore(holder.activity);
    }
}
