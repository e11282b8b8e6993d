/*
 * Forwards a tap on a whole address row to the adapter's OnItemClickListener, passing the tapped
 * view and the holder's position.
 */
package app.ui;

import android.view.View;

public class AddressItemClickListener implements View.OnClickListener {
    public final AddressListAdapter.AddressViewHolder holder;
    /**
     * Holds the enclosing adapter so its listener is looked up when a click arrives.
     */
    public final AddressListAdapter adapter;

    public AddressItemClickListener(AddressListAdapter.AddressViewHolder holder, AddressListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // holder.getLayoutPosition() is read at click time, not at bind time.
        AddressListAdapter.getItemListener(this.adapter).onItemClick(view, holder.getLayoutPosition());
    }
}
