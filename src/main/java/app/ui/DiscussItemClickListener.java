/*
 * Reports a click on a discussion item to the adapter's onItemClickListener with the position
 * stored at construction, but only when that listener is set and the adapter's isBuy flag is true.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.DiscussDetailListAdapter;

public class DiscussItemClickListener implements View.OnClickListener {
    public final DiscussDetailListAdapter adapter;
    public final int position;

    public DiscussItemClickListener(DiscussDetailListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null && adapter.isBuy)
            adapter.onItemClickListener.onItemClick(position);
    }

}
