/*
 * Forwards a click on a rank row to the adapter's listener with the clicked view and the holder's
 * adapter position.
 */
package app.ui;

import android.view.View;

public class RankItemClickListener implements View.OnClickListener {
    public final RankListAdapter.RankViewHolder holder;
    public final RankListAdapter rankListAdapter;

    public RankItemClickListener(RankListAdapter.RankViewHolder holder, RankListAdapter rankListAdapter) {
        this.holder = holder;
        this.rankListAdapter = rankListAdapter;
    }

    @Override
    public void onClick(View v) {
        // The holder position is read at click time.
        RankListAdapter.getListener(this.rankListAdapter).onItemClick(v, holder.getAdapterPosition());
    }
}
