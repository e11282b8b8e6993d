/*
 * Gives a RankingAdapter empty item handlers: a click does nothing, and a long click returns
 * false, so the press is not consumed.
 */
package app.listener;

import android.view.View;

import app.ui.RankingAdapter;

public class CourseItemClickListener implements RankingAdapter.RankingItemListener {
    public final RankFragment fragment;

    public CourseItemClickListener(RankFragment rankFragment) {
        this.fragment = rankFragment;
    }

    @Override
    public void onItemClick(View v, int position) {
    }

    @Override
    public boolean onItemLongClick(View v, int position) {
        return false;
    }
}
