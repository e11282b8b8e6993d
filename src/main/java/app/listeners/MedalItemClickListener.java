package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;
import com.valrira.hpcalligraphy.activity.MedalActivity;

/**
 * Opens the detail for the tapped medal. The index from getAdapterPosition() is used with the base medal list, so
 * both must share one ordering.
 */
public class MedalItemClickListener extends RecyclerItemTouchListener {
    public final MedalActivity activity;

    public MedalItemClickListener(MedalActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        int idx = vh.getAdapterPosition();
        activity.showMedalDetail(MedalActivity.getBaseMedals(activity), idx);
    }
}
