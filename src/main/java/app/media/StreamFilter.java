package app.media;

import java.io.IOException;

/**
 * Chooses which tracks of a playlist are offered for playback.
 */
public interface StreamFilter {

    void filter(MediaPlaylist playlist, FilterOutput output) throws IOException;
}
