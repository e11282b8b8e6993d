/*
 * Turns a click on a record row into an onItemClick call that carries the clicked view.
 */
package app.ui;

import android.view.View;

/**
 * Sends a row click to the listener that MyClassListAdapter hands back.
 */
public class ItemClickDispatcher implements View.OnClickListener {
    public final MyClassListAdapter.RecordViewHolder innerHolder;
    public final MyClassListAdapter owner;

    public ItemClickDispatcher(MyClassListAdapter.RecordViewHolder holder, MyClassListAdapter adapter) {
        this.innerHolder = holder;
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // getLayoutPosition is read at click time, so the index is the row's current layout slot
        // rather than its slot when it was bound.
        MyClassListAdapter.getListener(owner).onItemClick(view, innerHolder.getLayoutPosition());
    }
}
