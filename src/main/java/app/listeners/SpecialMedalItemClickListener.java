/*
 * Opens the medal detail for a tapped row of the special-medal list, passing the whole list and
 * the row's adapter position to showMedalDetail.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.MedalActivity;
import app.recycler.RecyclerItemTouchListener;

public class SpecialMedalItemClickListener extends RecyclerItemTouchListener {
    public final MedalActivity activity;

    public SpecialMedalItemClickListener(MedalActivity activity, RecyclerView v) {
        super(v);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        activity.showMedalDetail(MedalActivity.getSpecialMedals(activity), position);
    }
}
