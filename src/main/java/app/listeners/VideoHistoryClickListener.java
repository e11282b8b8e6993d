package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.VideoHistoryActivity;
import com.obvimex.libhttp.model.VideoHistoryData;

import app.recycler.RecyclerItemTouchListener;

/**
 * 观看记录RecyclerView item 点击回调。
 */
public class VideoHistoryClickListener extends RecyclerItemTouchListener {

    public final VideoHistoryActivity activity;

    public VideoHistoryClickListener(VideoHistoryActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        // The adapter position indexes the history list directly, so it must be in range
        // for that list.
        VideoHistoryData data = VideoHistoryActivity.getVideoHistoryList(activity)
                .get(viewHolder.getAdapterPosition());
        activity.navigator.openVideoDetail(activity.context, data.getCid(), data.getId());
    }
}
