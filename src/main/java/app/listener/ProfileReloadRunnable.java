/*
 * Runnable that calls the RankFragment's loadRank when run, so a ranking reload can be scheduled
 * like any other task.
 */
package app.listener;

/*
 * 重新加载排行榜的 Runnable
 */
public class ProfileReloadRunnable implements Runnable {
    public final RankFragment fragment;

    public ProfileReloadRunnable(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadRank();
    }
}
