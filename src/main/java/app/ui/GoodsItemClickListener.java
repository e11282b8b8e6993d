package app.ui;

import android.view.View;

/**
 * Click listener for GoodsViewHolder items.
 *
 * This listener is responsible for handling click events for items inside the
 * GoodsViewHolder class within the CreditsStoreAdapter.
 * It uses the GoodsViewHolder and CreditsStoreAdapter classes to access the
 * necessary data for handling the click events.
 */

public class GoodsItemClickListener implements View.OnClickListener{
    private final CreditsStoreAdapter.GoodsViewHolder holder;
    private final CreditsStoreAdapter adapter;

    public GoodsItemClickListener(CreditsStoreAdapter.GoodsViewHolder holder, CreditsStoreAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View v) {
        // The listener is read at click time, so it may be set after binding. It must be set
        // before the first click.
        CreditsStoreAdapter.OnItemClickListener listener = CreditsStoreAdapter.getItemClickListener(adapter);
        // Can be NO_POSITION (-1) while the item is being removed or the layout is pending. The
        // listener must handle that value.
        listener.onItemClick(v, holder.getAdapterPosition());
    }
}
