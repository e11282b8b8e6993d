/*
 * Forwards each scroll-state change and each scroll offset from a RecyclerView to every listener
 * in the adapter's scroll-listener list, in list order. This lets several listeners share one
 * registration.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public class ScrollListenerList extends RecyclerView.OnScrollListener {
    public final BaseRecyclerAdapter adapter;

    public ScrollListenerList(BaseRecyclerAdapter baseRecyclerAdapter) {
        this.adapter = baseRecyclerAdapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // The list is fetched again on every event, so listeners added or removed between events
        // are picked up.
        for (RecyclerView.OnScrollListener listener : (List<RecyclerView.OnScrollListener>) BaseRecyclerAdapter.getScrollListeners(this.adapter)) {
            listener.onScrollStateChanged(recyclerView, i);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        for (RecyclerView.OnScrollListener listener : (List<RecyclerView.OnScrollListener>) BaseRecyclerAdapter.getScrollListeners(this.adapter)) {
            listener.onScrolled(recyclerView, i, i2);
        }
    }
}
