/*
 * Toggles the screencast search layout on click: when the previous button is selected the layout
 * is hidden with hide(true), otherwise it is shown. The button's selected state is only read here,
 * never changed.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

public class VideoFullToggleListener implements View.OnClickListener {
    public final VideoFullActivity activity;

    public VideoFullToggleListener(VideoFullActivity videoFullActivity) {
        this.activity = videoFullActivity;
    }

    @Override
    public void onClick(View view) {
        if (VideoFullActivity.getPreviousButton(activity).isSelected()) {
            VideoFullActivity.getScreencastSearchLayout(activity).hide(true);
        } else {
            VideoFullActivity.getScreencastSearchLayout(activity).show();

        }
    }
}
