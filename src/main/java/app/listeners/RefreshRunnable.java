package app.listeners;

public class RefreshRunnable implements Runnable {
    public final MyCreditsCallback host;

    public RefreshRunnable(MyCreditsCallback hostValue) {
        host = hostValue;
    }

    @Override
    public void run() {
        // Calls onHeaderRefreshComplete() only while the view and all its ancestors are visible.
        if (host.activity.refreshView.isShown()) {
            host.activity.refreshView.onHeaderRefreshComplete();
        }
    }
}
