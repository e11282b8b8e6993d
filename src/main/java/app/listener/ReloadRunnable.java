/*
 * Posted one second after VideoStatisticsCallback.onError when retry is set; it completes the
 * header refresh on ptrvRefresh and hides the fragment's loading view.
 */
package app.listener;

/**
 * 重新加载Runnable。
 */
public class ReloadRunnable implements Runnable {
    /**
     * 持有该对象的回调。
     */
    public final VideoStatisticsCallback holder;

    /**
     * 构造函数。
     *
     * @param holder 持有该对象的回调。
     */
    public ReloadRunnable(VideoStatisticsCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.ptrvRefresh.onHeaderRefreshComplete();
        holder.fragment.hideLoading();
    }
}
