/*
 * Click handler for the full-screen video page that opens the activity's settings dialog on every
 * click, without checking the playback state.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

/**
 * 全屏视频页点击回调
 */
public class VideoFullClickListener implements View.OnClickListener {
    private final VideoFullActivity activity;

    public VideoFullClickListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoFullActivity.showSettingsDialog(activity);
    }
}
