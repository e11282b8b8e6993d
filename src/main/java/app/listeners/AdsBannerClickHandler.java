/*
 * Opens the web link of an ad when its row in the activity's RecyclerView is tapped; a long press
 * does nothing.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;
import com.valrira.hpcalligraphy.activity.AdsActivity;
import com.obvimex.libhttp.model.AdsData;

public class AdsBannerClickHandler extends RecyclerItemTouchListener {
    public final AdsActivity activity;

    public AdsBannerClickHandler(AdsActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder) {
        // The holder's adapter position indexes the activity's ad list directly, so that list must
        // stay in the same order as the rows shown.
        AdsData.DataBean bean = AdsActivity.getAds(activity).get(holder.getAdapterPosition());
        activity.navigator.openWeb(activity.context, bean.getLinkurl());
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder) {
    }
}
