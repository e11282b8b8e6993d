/*
 * Click handler attached to each row by BaseRecyclerAdapter.onBindViewHolder. On click, it passes
 * the position and holder captured at bind time to the adapter's current item click listener, and
 * does nothing when none is set.
 */
package app.ui;

import android.view.View;

/**
 * 适用于 {@link BaseRecyclerAdapter} 的内部单击事件监听器
 */
public class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final BaseRecyclerAdapter adapter;
    public final BaseRecyclerAdapter.ViewHolder holder;

    public ItemClickListener(BaseRecyclerAdapter adapter, int position, BaseRecyclerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Looked up at click time, so a listener set after binding still receives clicks.
        if (BaseRecyclerAdapter.getItemClickListener(adapter) != null)
            BaseRecyclerAdapter.getItemClickListener(adapter).onItemClick(position, holder);
    }
}
