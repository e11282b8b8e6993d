package app.media;

/**
 * Receives the tracks a StreamFilter keeps.
 */
public interface FilterOutput {

    void addTrack(MediaPlaylist playlist, MediaTrack track);

    void addAdaptiveTracks(MediaPlaylist playlist, MediaTrack[] tracks);
}
