package app.listener;

/**
 * Reloads the honor board; posted with a 1 s delay on pull-to-refresh.
 */
public class RankRefreshRunnable implements Runnable {
    public final RankFragment fragment;

    public RankRefreshRunnable(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadRank();
    }
}
