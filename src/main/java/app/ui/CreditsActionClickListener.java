package app.ui;

import android.view.View;

/**
 * Click listener for the action image of GiftCardAdapter items.
 *
 * It uses the CourseCardViewHolder and GiftCardAdapter classes to access the
 * necessary data for handling the click events.
 */

public class CreditsActionClickListener implements View.OnClickListener {

    private final GiftCardAdapter.CourseCardViewHolder holder;
    private final GiftCardAdapter adapter;

    public CreditsActionClickListener(GiftCardAdapter adapter, GiftCardAdapter.CourseCardViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Passes the action image, not v. The position is read at click time. setImageClickListener
     * must be called before the first click.
     */
    public void onClick(View v) {
        GiftCardAdapter.OnImageClickListener listener = GiftCardAdapter.getImageClickListener(adapter);
        listener.onImageClick(holder.actionImage, holder.getAdapterPosition());
    }

}
