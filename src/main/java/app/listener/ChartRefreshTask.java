/*
 * Runnable that, when run, ends the ptrvRefresh pull-to-refresh of the fragment held by a
 * TimeQuestionCallback and hides its loading view.
 */
package app.listener;

public class ChartRefreshTask implements Runnable {
    public final TimeQuestionCallback callback;

    public ChartRefreshTask(TimeQuestionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.ptrvRefresh.finishRefresh();
        callback.fragment.hideLoading();
    }
}
