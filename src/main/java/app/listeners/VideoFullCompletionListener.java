/*
 * When playback finishes, pauses the danmaku fragment if there is one, then updates which player
 * controls are shown.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;

//视频完成监听器3
public class VideoFullCompletionListener implements IPolyvOnCompletionListener2 {
    public final VideoFullActivity activity;

    public VideoFullCompletionListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        // The fragment may be null. In that case the pause is skipped and the controls update
        // still runs.
        if (VideoFullActivity.getDanmuFragment(activity) != null)
            VideoFullActivity.getDanmuFragment(activity).pause();
        VideoFullActivity.updateControlsVisibility(activity);
    }
}
