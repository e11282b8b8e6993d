/*
 * Opens the share panel when clicked, passing the activity's share title and video image as read
 * at click time, so later changes to either are picked up.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

    public class VideoDetailCompletionShareClickListener implements View.OnClickListener {
        public final VideoDetailActivity activity;
        public VideoDetailCompletionShareClickListener(VideoDetailActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            VideoDetailActivity.showSharePanel(activity, VideoDetailActivity.getShareTitle(activity), VideoDetailActivity.getVideoImage(activity));
        }
    }
