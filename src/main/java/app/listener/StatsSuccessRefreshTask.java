/*
 * Runnable that TestStatsCallback.onSuccess posts one second after a successful pull-to-refresh;
 * it ends ptrvRefresh and hides loading.
 */
package app.listener;

public class StatsSuccessRefreshTask implements Runnable {
    public final TestStatsCallback callback;

    public StatsSuccessRefreshTask(TestStatsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.ptrvRefresh.finishRefresh();
        callback.fragment.hideLoading();
    }
}
