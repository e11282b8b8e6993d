/*
 * Click handler that passes the activity's current video id to VideoDetailActivity.openVideoPage.
 * Everything that happens next is decided inside that method.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailBuyClickListener implements View.OnClickListener {
    private final VideoDetailActivity activity;

    public VideoDetailBuyClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoDetailActivity.openVideoPage(activity, VideoDetailActivity.getCurrentVideoId(activity));
    }
}
