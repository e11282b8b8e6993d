/*
 * Runnable that ChapterListCallback.onError posts one second after a failed course request; it
 * ends the fragment's pull-to-refresh and hides its loading view.
 */
package app.listener;

public class ChapterErrorRefreshTask implements Runnable {
    public final ChapterListCallback callback;

    public ChapterErrorRefreshTask(ChapterListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.refreshView.finishRefresh();
        callback.fragment.hideLoading();
    }
}
