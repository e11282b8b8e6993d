/*
 * Passes scroll events to the base RecyclerView.OnScrollListener with no extra handling; the
 * CourseCenterActivity reference is kept from construction.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseCenterScrollListener extends RecyclerView.OnScrollListener {
    private final CourseCenterActivity activity;

    public CourseCenterScrollListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
