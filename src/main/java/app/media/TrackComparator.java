/*
 * Orders media tracks only by their formats, delegating each comparison to one
 * Format.FormatComparator created per instance.
 */
package app.media;

import java.util.Comparator;

import format.Format;

public class TrackComparator implements Comparator<MediaTrack> {
    public final Comparator<Format> formatComparator;
    public final StreamLoader owner;

    public TrackComparator(StreamLoader owner) {
        this.owner = owner;
        formatComparator = new Format.FormatComparator();
    }

    @Override
    public int compare(MediaTrack first, MediaTrack second) {
        return formatComparator.compare(first.format, second.format);
    }
}
