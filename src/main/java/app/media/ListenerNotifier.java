/*
 * Runnable that delivers a loaded payload to the owning StreamLoader's listener, looked up through
 * a static accessor when it runs.
 */
package app.media;

public class ListenerNotifier implements Runnable {
    public final byte[] payload;
    public final StreamLoader owner;
    public ListenerNotifier(StreamLoader owner, byte[] payload) {
        this.owner = owner;
        this.payload = payload;
    }
    @Override
    public void run() {
        StreamLoader.getListener(owner).onPayloadLoaded(payload);
    }
}
