/*
 * Forwards every click to the activity's static storage-permission helper, whichever view was
 * clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * Opens the storage-permission dialog on the video detail screen.
 */
public class VideoDetailDownloadAllClickListener implements View.OnClickListener {
    /**
     * The listener's only state; set once in the constructor and passed unchanged to the helper on
     * each click.
     */
    public final VideoDetailActivity activity;

    public VideoDetailDownloadAllClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoDetailActivity.showStoragePermissionDialog(activity);
    }
}
