package app.ui;

import android.view.View;

/**
 * Click listener for CourseCardAdapter items.
 *
 * This listener is responsible for handling click events for items inside the
 * CourseCardViewHolder class within the CourseCardAdapter.
 * It uses the CourseCardViewHolder and CourseCardAdapter classes to access the
 * necessary data for handling the click events.
 */

public class CourseCardItemClickListener implements View.OnClickListener {

    private final CourseCardAdapter.CourseCardViewHolder holder;
    private final CourseCardAdapter adapter;

    public CourseCardItemClickListener(CourseCardAdapter.CourseCardViewHolder holder, CourseCardAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * The listener is read at click time, so it may be set after binding but must be set before a
     * click. The position can be NO_POSITION (-1) while the item is being removed.
     */
    public void onClick(View v) {
        CourseCardAdapter.OnActionClickListener listener = CourseCardAdapter.getItemClickListener(adapter);
        listener.onItemClick(v, holder.getAdapterPosition());
    }
}
