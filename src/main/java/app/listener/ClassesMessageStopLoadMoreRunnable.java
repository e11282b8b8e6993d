/*
 * Ends the footer (load-more) refresh of the fragment held by the MessageResponseListener, reached
 * as owner.owner.
 */
package app.listener;

public class ClassesMessageStopLoadMoreRunnable implements Runnable {

    public final MessageResponseListener owner;

    public ClassesMessageStopLoadMoreRunnable(MessageResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ClassesMessageFragment.getRefreshView(owner.owner).onFooterRefreshComplete();
    }
}
