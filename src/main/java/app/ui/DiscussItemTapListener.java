/*
 * Handles a tap on a discussion item by passing its stored position to the adapter's
 * onItemClickListener; nothing happens when that listener is null or the adapter's isBuy flag is
 * false.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.DiscussDetailListAdapter;

public class DiscussItemTapListener implements View.OnClickListener {
    public final DiscussDetailListAdapter adapter;
    public final int position;

    public DiscussItemTapListener(DiscussDetailListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null && adapter.isBuy)
            adapter.onItemClickListener.onItemClick(position);
    }

}
