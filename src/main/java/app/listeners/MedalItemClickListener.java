package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemClickListener;
import com.valrira.hpcalligraphy.activity.MedalActivity;

/**
 * Opens the detail for the tapped medal. The index from j() is used with the base medal list, so
 * both must share one ordering.
 */
public class MedalItemClickListener extends RecyclerItemClickListener {
    public final MedalActivity activity;

    public MedalItemClickListener(MedalActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.u_2 vh) {
        int idx = vh.j();
        MedalActivity.showMedalDetail(activity, MedalActivity.getBaseMedals(activity), idx);
    }
}
