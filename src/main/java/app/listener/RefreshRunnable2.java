package app.listener;

public class RefreshRunnable2 implements Runnable {
    public final VideoStatisticsCallback owner;

    public RefreshRunnable2(VideoStatisticsCallback owner) {
        this.owner = owner;
    }

    /**
     * Ends the refresh animation, then dismisses the loading dialog.
     */
    @Override
    public void run() {
        owner.fragment.ptrvRefresh.onRefreshComplete();
        owner.fragment.dismissLoading();
    }
}
