/*
 * Runnable that ChapterListCallback.onSuccess posts one second after a successful load; it ends
 * the pull-to-refresh and hides loading.
 */
package app.listener;

public class ChapterSuccessRefreshTask implements Runnable {
    public final ChapterListCallback callback;

    public ChapterSuccessRefreshTask(ChapterListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.refreshView.finishRefresh();
        callback.fragment.hideLoading();
    }
}
