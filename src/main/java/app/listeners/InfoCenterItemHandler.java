/*
 * Reacts to taps on the info-center list. A tapped row of the link type looks up its bean at the
 * adapter position and opens it in a shareable web page with its link, title, description and
 * image, tagged "info_type". Long presses do nothing.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.InfoCenterActivity;
import com.obvimex.libhttp.model.InfomationBean;

import app.recycler.RecyclerItemTouchListener;

public class InfoCenterItemHandler extends RecyclerItemTouchListener {
    public final InfoCenterActivity activity;

    public InfoCenterItemHandler(InfoCenterActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        // only rows of view type -4 open their link
        if (vh.getItemViewType() == -4) {
            InfomationBean.DataBeanX.DataBean infoBean = InfoCenterActivity.getInfoAdapter(activity).getItemData(vh.getAdapterPosition());
            activity.navigator.openWebWithShare(activity.context, infoBean.getLink(), infoBean.getTitle(), infoBean.getDescription(), infoBean.getImage(), "info_type");
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh) {
    }
}
