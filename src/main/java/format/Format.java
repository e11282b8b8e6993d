package format;

import java.util.Comparator;

/**
 * The format of one media stream: container mime type, size, bitrate and codecs.
 */
public class Format {

    public final String mimeType;
    public final int width;
    public final int height;
    public final int bitrate;
    public final String codecs;

    public Format(String mimeType, int width, int height, int bitrate, String codecs) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.codecs = codecs;
    }

    /**
     * Orders formats by decreasing bitrate.
     */
    public static final class FormatComparator implements Comparator<Format> {
        @Override
        public int compare(Format a, Format b) {
            return b.bitrate - a.bitrate;
        }
    }
}
