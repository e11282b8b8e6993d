/*
 * Delayed task that ends the pull-to-refresh header on the statistics fragment reached through
 * TimeQuestionCallback, then hides the loading view.
 */
package app.listener;

/**
 * 刷新
 */
public class RefreshRunnable implements Runnable {

    public final TimeQuestionCallback owner;

    public RefreshRunnable(TimeQuestionCallback timeQuestionCallback) {
        this.owner = timeQuestionCallback;
    }

    @Override
    public void run() {
        owner.fragment.ptrvRefresh.onHeaderRefreshComplete();
        owner.fragment.hideLoading();
    }
}
