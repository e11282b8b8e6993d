/*
 * Long-click handler attached to each row by BaseRecyclerAdapter.onBindViewHolder. It passes the
 * bound position and holder to the adapter's current long-click listener.
 */
package app.ui;

import android.view.View;

/**
 * 适用于 {@link BaseRecyclerAdapter} 的内部长按事件监听器
 */
public class ItemLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final BaseRecyclerAdapter adapter;
    public final BaseRecyclerAdapter.ViewHolder holder;

    public ItemLongClickListener(BaseRecyclerAdapter adapter, int position, BaseRecyclerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // With no listener this returns false, so the long click is not consumed. Otherwise the
        // listener's own result decides.
        return BaseRecyclerAdapter.getItemLongClickListener(adapter) != null &&
                BaseRecyclerAdapter.getItemLongClickListener(adapter).onItemLongClick(position, holder);
    }
}
