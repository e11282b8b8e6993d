package app.media;

/**
 * What a player reports to VideoPlayer.VideoPlayerListener.onError. Its listener reads no member
 * of it.
 */
public class PlayerErrorInfo {
}
