/*
 * Runnable that TestStatsCallback.onError posts one second after a failed pull-to-refresh; it ends
 * ptrvRefresh and hides loading.
 */
package app.listener;

public class StatsErrorRefreshTask implements Runnable {
    public final TestStatsCallback callback;

    public StatsErrorRefreshTask(TestStatsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.ptrvRefresh.finishRefresh();
        callback.fragment.hideLoading();
    }
}
