/*
 * Scrolls the old video detail screen so the anchor view is at the top, using the anchor's top
 * offset within its parent as the scroll position.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailOldScrollToCommentsListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public VideoDetailOldScrollToCommentsListener(VideoDetailActivityOld videoDetailActivityOld) {
        this.activity = videoDetailActivityOld;
    }

    @Override
    public void onClick(View view) {
        VideoDetailActivityOld.getScrollView(this.activity).scrollTo(0, VideoDetailActivityOld.getAnchorView(this.activity).getTop());
    }
}
