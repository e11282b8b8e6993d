package app.listeners;

import android.support.v7.widget.LinearLayoutManager;

import app.widget.EndlessScrollListener;
import com.valrira.hpcalligraphy.activity.RankActivity;

/** Weekly rank list: at the bottom, shows the rest of the weekly list (same rule as RankScrollListener). */
public class WeeklyRankScrollListener extends EndlessScrollListener {
    private final RankActivity activity;

    public WeeklyRankScrollListener(RankActivity activity, LinearLayoutManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int currentPage) {
        if (RankActivity.isReachedEnd(activity)) {
            RankActivity.setReachedEnd(activity, false);
            RankActivity.callFillWeeklyList(activity);
        }
    }
}
