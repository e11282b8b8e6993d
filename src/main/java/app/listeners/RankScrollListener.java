/*
 * Endless-scroll listener for the ranking list that asks the activity to fill more of the overall
 * list when scrolling reaches the bottom.
 */
package app.listeners;

import android.support.v7.widget.LinearLayoutManager;

import app.widget.EndlessScrollListener;
import com.valrira.hpcalligraphy.activity.RankActivity;

/**
 * 排行榜列表滚动加载监听
 */
public class RankScrollListener extends EndlessScrollListener {
    private final RankActivity activity;

    public RankScrollListener(RankActivity activity, LinearLayoutManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int currentPage) {
        // 当滑动到底部继续拉取数据时
        if (RankActivity.isReachedEnd(activity)) {
            RankActivity.setReachedEnd(activity, false);
            RankActivity.callFillOverallList(activity);
        }
    }
}
