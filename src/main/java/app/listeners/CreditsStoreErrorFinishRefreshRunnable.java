package app.listeners;

/**
 * Posted one second after a failed credit store load: ends the list's load-more and refresh.
 */
public class CreditsStoreErrorFinishRefreshRunnable implements Runnable {
    public final CreditsStoreCallback owner;

    public CreditsStoreErrorFinishRefreshRunnable(CreditsStoreCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.ptrvGift.onFooterRefreshComplete();
        owner.activity.ptrvGift.onHeaderRefreshComplete();
    }
}
