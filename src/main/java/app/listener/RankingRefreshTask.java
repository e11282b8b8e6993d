/*
 * A Runnable posted by RankingFragment.onHeaderRefresh that reloads the ranking through
 * requestRankData when it runs.
 */
package app.listener;

public class RankingRefreshTask implements Runnable {
    public final RankingFragment fragment;

    public RankingRefreshTask(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RankingFragment.requestRankData(fragment);
    }
}
