/*
 * Endless-scroll listener that asks the video history screen for further pages as the list is
 * scrolled.
 */
package app.listeners;

import android.support.v7.widget.LinearLayoutManager;

import com.valrira.hpcalligraphy.activity.VideoHistoryActivity;

import app.widget.EndlessScrollListener;

public class VideoHistoryPageListener extends EndlessScrollListener {
    public final VideoHistoryActivity activity;

    public VideoHistoryPageListener(VideoHistoryActivity activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    @Override
    public void loadPage(int page){
        // The page number is shifted by 2 before the request, so loadPage(0) requests page 2 and
        // loadPage(1) requests page 3.
        VideoHistoryActivity.requestHistoryPage(activity,page+2);
    }
}
