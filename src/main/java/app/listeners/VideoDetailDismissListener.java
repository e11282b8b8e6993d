/*
 * Closes the video detail popup window whenever the view it is attached to is clicked, and changes
 * no other state.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailDismissListener implements View.OnClickListener {
    private final VideoDetailActivity activity;

    public VideoDetailDismissListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoDetailActivity.getPopupWindow(activity).dismiss();
    }
}
