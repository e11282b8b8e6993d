package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveCourseScrollListener extends RecyclerView.OnScrollListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseScrollListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     * <p/>
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    /**
     * Callback method to be invoked when RecyclerView's scroll state changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
     *                     {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {// 在RecycleView滑动到最顶部的时候会自动刷新
        // Loads only once scrolling stops and the list cannot scroll further up, so the load fires
        // at the top, not the bottom.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            boolean topEidged = !recyclerView.canScrollVertically(-1);
            if (topEidged) {
                if (LiveCourseCenterActivity.isDiscussLoaded(activity)) {
                    // Cleared before the request so further idle events at the top start no second
                    // load; this listener never sets the flag back.
                    LiveCourseCenterActivity.setDiscussLoaded(activity, false);
                    // The page moves forward by one, e.g. 1 to 2, before the load runs.
                    LiveCourseCenterActivity.setDiscussPage(activity, LiveCourseCenterActivity.getDiscussPage(activity) + 1);
                    LiveCourseCenterActivity.loadDiscussListFor(activity);
                }
            }
        }
        super.onScrollStateChanged(recyclerView, newState);
    }
}
