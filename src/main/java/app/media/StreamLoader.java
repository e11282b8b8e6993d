package app.media;

/**
 * Loads stream data and tells its listener when a payload has arrived.
 */
public class StreamLoader {

    public final Listener listener;

    public StreamLoader(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(StreamLoader loader) {
        return loader.listener;
    }

    public interface Listener {
        void onPayloadLoaded(byte[] payload);
    }
}
