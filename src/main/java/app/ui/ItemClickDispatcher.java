package app.ui;

import android.view.View;

/**
 * Sends a row click to the listener that RecordAdapter hands back.
 */
public class ItemClickDispatcher implements View.OnClickListener {
    public final RecordAdapter.RecordViewHolder innerHolder;
    public final RecordAdapter owner;

    public ItemClickDispatcher(RecordAdapter.RecordViewHolder holder, RecordAdapter adapter) {
        this.innerHolder = holder;
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        RecordAdapter.getListener(owner).onItemClick(view, innerHolder.getLayoutPosition());
    }
}
