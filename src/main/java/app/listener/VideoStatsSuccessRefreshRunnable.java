/*
 * Finishes a refresh on the callback's fragment by ending the pull-to-refresh, then dismissing
 * loading; this must run on the UI thread.
 */
package app.listener;

public class VideoStatsSuccessRefreshRunnable implements Runnable {
    public final VideoStatisticsCallback owner;

    public VideoStatsSuccessRefreshRunnable(VideoStatisticsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.ptrvRefresh.onRefreshComplete();
        owner.fragment.dismissLoading();
    }
}
