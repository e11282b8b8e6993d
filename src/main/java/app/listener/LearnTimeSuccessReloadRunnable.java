/*
 * Closes out a reload on the fragment reached through the callback: it stops the header refresh,
 * then hides the loading indicator.
 */
package app.listener;

/**
 * 重新加载Runnable。
 */
public class LearnTimeSuccessReloadRunnable implements Runnable {
    /**
     * 持有该对象的宿主。
     */
    public final LearnTimeCallback holder;

    /**
     * 构造函数。
     *
     * @param holder 持有该对象的宿主。
     */
    public LearnTimeSuccessReloadRunnable(LearnTimeCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // This touches views, so the runnable must be run on the UI thread.
        holder.fragment.ptrvRefresh.onHeaderRefreshComplete();
        holder.fragment.hideLoading();
    }
}
