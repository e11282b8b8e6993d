package app.listener;

import android.view.View;

import app.ui.RankingAdapter;

/**
 * Honor board rows: a click does nothing and a long press is not consumed (as on
 * RankingFragment's board).
 */
public class RankItemClickListener implements RankingAdapter.RankingItemListener {
    public final RankFragment fragment;

    public RankItemClickListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
    }

    @Override
    public boolean onItemLongClick(View v, int position) {
        return false;
    }
}
