package app.ui;

import android.view.View;

/**
 * Click listener for GiftCardAdapter items.
 *
 * This listener is responsible for handling click events for items inside the
 * CourseCardViewHolder class within the GiftCardAdapter.
 * It uses the CourseCardViewHolder and GiftCardAdapter classes to access the
 * necessary data for handling the click events.
 */

public class GiftCardItemClickListener implements View.OnClickListener {

    private final GiftCardAdapter.CourseCardViewHolder holder;
    private final GiftCardAdapter adapter;

    public GiftCardItemClickListener(GiftCardAdapter.CourseCardViewHolder holder, GiftCardAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * The listener is read at click time, so it may be set after binding but must be set before a
     * click. The position can be NO_POSITION (-1) while the item is being removed.
     */
    public void onClick(View v) {
        GiftCardAdapter.OnActionClickListener listener = GiftCardAdapter.getItemClickListener(adapter);
        listener.onItemClick(v, holder.getAdapterPosition());
    }
}
