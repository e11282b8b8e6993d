/*
 * Back-button click handler for the video detail screen. A click calls the activity's
 * onBackPressed, so it takes the same path as the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * 返回按钮监听
 */
public class VideoDetailBackClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailBackClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
