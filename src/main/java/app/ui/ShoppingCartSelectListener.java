/*
 * Forwards a click to the cart item listener held by RvShoppingCartAdapter, fetched at click time
 * through its static getItemClickListener. It passes the holder's select image and the position
 * fixed when this listener was built.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvShoppingCartAdapter;

import base.BaseListAdapter;

public class ShoppingCartSelectListener implements View.OnClickListener {
    private final RvShoppingCartAdapter adapter;
    private final RvShoppingCartAdapter.ViewHolder holder;
    private final int position;

    public ShoppingCartSelectListener(RvShoppingCartAdapter adapter, RvShoppingCartAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View v) {
        BaseListAdapter.OnCartItemClickListener ic = RvShoppingCartAdapter.getItemClickListener(adapter);
        ic.onCartItemClick(holder.ivShoppingcartSelect, position);
    }
}
