package app.ui;

import android.view.View;

/**
 * Click listener for the action image of CourseCardAdapter items.
 *
 * It uses the CourseCardViewHolder and CourseCardAdapter classes to access the
 * necessary data for handling the click events.
 */

public class CreditsActionClickListener implements View.OnClickListener {

    private final CourseCardAdapter.CourseCardViewHolder holder;
    private final CourseCardAdapter adapter;

    public CreditsActionClickListener(CourseCardAdapter adapter, CourseCardAdapter.CourseCardViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Passes the action image, not v. The position is read at click time. setImageClickListener
     * must be called before the first click.
     */
    public void onClick(View v) {
        CourseCardAdapter.OnImageClickListener listener = CourseCardAdapter.getImageClickListener(adapter);
        listener.onImageClick(holder.actionImage, holder.getAdapterPosition());
    }

}
