package app.media;

/**
 * What a player reports to VideoPlayer.VideoPlayerListener.onStateChanged. Its listener reads no
 * member of it.
 */
public class PlayerStateInfo {
}
