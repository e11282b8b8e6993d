/*
 * At the end of playback in the old homework screen, leaves full screen if needed and shows the
 * exit dialog when the current lesson's status is not 1. It then reports the end of playback with
 * the homework id, lesson id and position.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Handles video playback completion in the old homework execution screen.
 */
public class OldDoHomeworkCompletionListener implements IMediaPlayer.OnCompletionListener {

    public final OldDoHomeworkActivity activity;

    public OldDoHomeworkCompletionListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (OldDoHomeworkActivity.isFullscreen(activity)) {
            OldDoHomeworkActivity.callExitFullscreen(activity);
        }
        if (OldDoHomeworkActivity.getLessons(activity).get(OldDoHomeworkActivity.getCurrentIndex(activity)).status != 1) {
            OldDoHomeworkActivity.callShowExitDialog(activity);
        }
        // Adding 500 before dividing by 1000 rounds the millisecond position to the nearest
        // second: 12499 ms gives 12 and 12500 ms gives 13.
        OldDoHomeworkActivity.callPostPlayEnd(activity, OldDoHomeworkActivity.getHomeworkId(activity), OldDoHomeworkActivity.getLessons(activity).get(OldDoHomeworkActivity.getCurrentIndex(activity)).id, (OldDoHomeworkActivity.getVideoView(activity).getCurrentPosition() + 500) / 1000);
    }
}
