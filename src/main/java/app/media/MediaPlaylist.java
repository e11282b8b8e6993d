package app.media;

import java.util.List;

/**
 * A master playlist: its variant tracks and the alternate and fallback renditions.
 */
public class MediaPlaylist {

    public final List<MediaTrack> tracks;
    public final List<MediaTrack> alternateTracks;
    public final List<MediaTrack> fallbackTracks;

    public MediaPlaylist(List<MediaTrack> tracks, List<MediaTrack> alternateTracks, List<MediaTrack> fallbackTracks) {
        this.tracks = tracks;
        this.alternateTracks = alternateTracks;
        this.fallbackTracks = fallbackTracks;
    }
}
