/*
 * Item listener for RankingListAdapter whose click does nothing; a long click returns false, so
 * the event is reported as not consumed.
 */
package app.listener;

import android.view.View;

import app.ui.RankingListAdapter;

public class RankItemListener implements RankingListAdapter.ItemListener {
    public final RankingFragment fragment;

    public RankItemListener(RankingFragment rankingFragment) {
        this.fragment = rankingFragment;
    }

    @Override
    public void onItemClick(View v, int position) {
    }

    @Override
    public boolean onItemLongClick(View v, int position) {
        return false;
    }
}
