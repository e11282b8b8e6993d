/*
 * Header back button of the full-screen player. The click goes through the activity's own back
 * handling, the same path as the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

public class VideoFullHeaderBackListener implements View.OnClickListener {
    public final VideoFullActivity activity;

    public VideoFullHeaderBackListener(VideoFullActivity videoFullActivity) {
        this.activity = videoFullActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
