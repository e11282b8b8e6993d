/*
 * Picks which tracks of a playlist are handed to a FilterOutput. Alternate and fallback modes pass
 * the playlist's matching list through unchanged. Adaptive mode narrows the main track list with
 * VideoFormatSelector, keeps only video tracks when any exist, and otherwise drops audio tracks if
 * unrecognised tracks remain. It then emits the survivors as one adaptive group when there are two
 * or more, followed by each track on its own. Of the factories, only the adaptive one supplies the
 * Context that the selector needs.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import format.VideoFormatSelector;

public final class TrackChooser implements StreamFilter {

    public static TrackChooser createAdaptive(Context context) {
        return new TrackChooser(context, Mode.ADAPTIVE);
    }

    public static TrackChooser createFallback() {
        return new TrackChooser(null, Mode.FALLBACK);
    }

    public static TrackChooser createAlternate() {
        return new TrackChooser(null, Mode.ALTERNATE);
    }

    public final Context context;
    public final int mode;

    public TrackChooser(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void filter(MediaPlaylist playlist, FilterOutput output) throws IOException {
        if (mode == Mode.ALTERNATE || mode == Mode.FALLBACK) {
            List<MediaTrack> alternates =
                    mode == Mode.ALTERNATE ? playlist.alternateTracks : playlist.fallbackTracks;
            // A null or empty list emits nothing and ends the filter.
            if (alternates != null && !alternates.isEmpty()) {
                for (int i = 0; i < alternates.size(); i++) {
                    output.addTrack(playlist, alternates.get(i));
                }
            }
            return;
        }

        // Mode.ADAPTIVE
        ArrayList<MediaTrack> tracks = new ArrayList<MediaTrack>();

        // The selector returns indices into playlist.tracks, which are mapped back to the tracks
        // they name.
        final int[] trackIndices = VideoFormatSelector.selectTrackIndices(
                context, playlist.tracks, null, false);
        for (int i = 0; i < trackIndices.length; i++) {
            tracks.add(playlist.tracks.get(trackIndices[i]));
        }

        ArrayList<MediaTrack> videoTracks = new ArrayList<MediaTrack>();
        ArrayList<MediaTrack> audioTracks = new ArrayList<MediaTrack>();
        for (int i = 0; i < tracks.size(); i++) {
            MediaTrack track = tracks.get(i);
            // Positive width or an avc codec marks a video track, and an mp4a codec marks an audio
            // track; a track with neither goes into neither list.
            if (track.format.width > 0 || hasCodec(track, "avc")) {
                videoTracks.add(track);
            } else if (hasCodec(track, "mp4a")) {
                audioTracks.add(track);
            }
        }
        // Example: [video, audio, other] keeps only the video track. [audio, other] has 1 audio of
        // 2 tracks, so the audio is removed and the other remains. [audio, audio] has equal
        // counts, so both audio tracks stay.
        if (!videoTracks.isEmpty()) {
            tracks = videoTracks;
        } else if (audioTracks.size() < tracks.size()) {
            // There is at least one unrecognized variant.
            tracks.removeAll(audioTracks);
        }

        // A single survivor gets no adaptive group, but every survivor is still added one by one
        // below.
        if (tracks.size() > 1) {
            MediaTrack[] array = new MediaTrack[tracks.size()];
            tracks.toArray(array);
            output.addAdaptiveTracks(playlist, array);
        }
        for (int i = 0; i < tracks.size(); i++) {
            output.addTrack(playlist, tracks.get(i));
        }
    }

    public static boolean hasCodec(MediaTrack track, String codec) {
        String codecs = track.format.codecs;
        if (TextUtils.isEmpty(codecs)) {
            return false;
        }
        // The pattern splits on commas with any surrounding whitespace and also matches trailing
        // whitespace. For example, "avc1.42e01e, mp4a.40.2 " gives "avc1.42e01e" and "mp4a.40.2".
        // Matching is by prefix, so "avc" matches "avc1.42e01e".
        String[] codecArray = codecs.split("(\\s*,\\s*)|(\\s*$)");
        for (int i = 0; i < codecArray.length; i++) {
            if (codecArray[i].startsWith(codec)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Int constants held in the mode field; any other value falls through to the adaptive path.
     */
    private static final class Mode {
        public static final int ADAPTIVE  = 0;
        public static final int ALTERNATE = 1;
        public static final int FALLBACK  = 2;
    }

}
