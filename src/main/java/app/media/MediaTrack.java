package app.media;

import format.Format;
import format.FormatWrapper;

/**
 * One stream of a playlist: where it is and in which format.
 */
public class MediaTrack implements FormatWrapper {

    public final String url;
    public final Format format;

    public MediaTrack(String url, Format format) {
        this.url = url;
        this.format = format;
    }

    @Override
    public Format getFormat() {
        return format;
    }
}
