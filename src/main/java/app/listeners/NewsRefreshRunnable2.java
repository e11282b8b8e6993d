package app.listeners;

import com.valrira.hpcalligraphy.activity.NewsActivity;

/**
 * Posted task that ends the news list's refresh state when it runs.
 */
public class NewsRefreshRunnable2 implements Runnable {
    public final NewsResponseListener owner;

    public NewsRefreshRunnable2(NewsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NewsActivity.finishRefresh(owner.activity);
    }
}
