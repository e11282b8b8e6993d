/*
 * Shows the user's video watch history as a vertical, paged list. initData requests the first
 * page, and the load callback, scroll listener and item-touch listener work on the list, adapter
 * and page loader through the static accessors. The adapter is built over the same list instance
 * that getVideoHistoryList returns, so the rows it shows come from that list.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.VideoHistoryClickListener;
import app.listeners.VideoHistoryLoadCallback;
import app.listeners.VideoHistoryPageListener;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvVideoHistoryAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.VideoHistoryData;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

/**
 * 观看历史
 */
public class VideoHistoryActivity extends BaseActivity {
    /**
     * Injected through the BindView annotation; initViews needs it bound before it attaches the
     * adapter.
     */
    @BindView(R.id.rv_video_history) public RecyclerView rvVideoHistory;

    /**
     * The adapter holds this list by reference, so assigning a new list to the field would leave
     * the adapter on the old one.
     */
    public List<VideoHistoryData> videoHistoryList = new ArrayList<>();
    public RvVideoHistoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public VideoHistoryPageListener pageListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_history;
    }

    @Override
    public void initData() {
        // The first request asks for page 1; further pages are requested through
        // requestHistoryPage.
        fetchVideoHistory(1);
    }

    @Override
    public void initViews() {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_blue_009));
        adapter = new RvVideoHistoryAdapter(context, videoHistoryList);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvVideoHistory.setAdapter(adapter);
        rvVideoHistory.setLayoutManager(layoutManager);
    }

    public final void fetchVideoHistory(int page) {
        // The call is asynchronous; VideoHistoryLoadCallback receives the response for whichever
        // page was requested.
        apiService.getVideoHistory(page).enqueue(new VideoHistoryLoadCallback(this));
    }

    @Override
    public void initListeners() {
        // Needs the layoutManager created in initViews, so initViews must run before this.
        pageListener = new VideoHistoryPageListener(this, layoutManager);
        rvVideoHistory.addOnScrollListener(pageListener);
        // Item clicks are detected from touches on the RecyclerView itself rather than inside the
        // adapter.
        rvVideoHistory.addOnItemTouchListener(new VideoHistoryClickListener(this, rvVideoHistory));
    }

    // Static accessors the listeners call.
    public static RvVideoHistoryAdapter getAdapter(VideoHistoryActivity a) {
        return a.adapter;
    }

    public static VideoHistoryPageListener getPageListener(VideoHistoryActivity a) {
        return a.pageListener;
    }

    public static List<VideoHistoryData> getVideoHistoryList(VideoHistoryActivity a) {
        return a.videoHistoryList;
    }

    public static void requestHistoryPage(VideoHistoryActivity a, int page) {
        a.fetchVideoHistory(page);
    }
}
