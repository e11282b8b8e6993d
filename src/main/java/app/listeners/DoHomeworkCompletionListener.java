/*
 * When homework video playback ends, releases the danmu fragment and leaves full screen if it is
 * active. It shows a tip dialog when the current question's status is not 1. It then reports the
 * end of playback with the homework id, question id and the position in whole seconds, truncated,
 * so 12999 ms reports 12.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Completion listener for video playback in DoHomeworkActivity.
 */
public class DoHomeworkCompletionListener implements IMediaPlayer.OnCompletionListener {

    public final DoHomeworkActivity activity;

    public DoHomeworkCompletionListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        DoHomeworkActivity.getDanmuFragment(activity).release();
        if (DoHomeworkActivity.isFullScreen(activity)) {
            DoHomeworkActivity.triggerExitFullScreen(activity);
        }
        // The question is looked up twice by the activity's current index, which must be a valid
        // position in the question list.
        if (DoHomeworkActivity.getQuestionList(activity).get(DoHomeworkActivity.getCurrentIndex(activity)).status != 1) {
            DoHomeworkActivity.triggerTipDialog(activity);
        }

        // Report video playback end
        DoHomeworkActivity.triggerReportPlayEnd(activity, DoHomeworkActivity.getHomeworkId(activity),
                DoHomeworkActivity.getQuestionList(activity).get(DoHomeworkActivity.getCurrentIndex(activity)).id,
                DoHomeworkActivity.getVideoView(activity).getCurrentPosition() / 1000);
    }
}
