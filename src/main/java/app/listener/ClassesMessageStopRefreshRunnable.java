/*
 * Ends the pull-to-refresh of the fragment held by the MessageResponseListener, reached as
 * owner.owner.
 */
package app.listener;

public class ClassesMessageStopRefreshRunnable implements Runnable {

    public final MessageResponseListener owner;

    public ClassesMessageStopRefreshRunnable(MessageResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ClassesMessageFragment.getRefreshView(owner.owner).finishRefresh();
    }
}
