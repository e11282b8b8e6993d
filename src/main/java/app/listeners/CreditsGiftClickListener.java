/*
 * Opens the goods detail screen for a tapped gift in the credits store, passing the product's pid
 * and the store's current sort order.
 */
package app.listeners;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;
import com.obvimex.libhttp.model.CreditsGiftBean;

import app.recycler.RecyclerItemTouchListener;

public class CreditsGiftClickListener extends RecyclerItemTouchListener {

    private final CreditsStoreActivity activity;

    public CreditsGiftClickListener(CreditsStoreActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        int position = vh.getAdapterPosition();
        // The adapter position indexes the adapter's current items, not a separate copy of the
        // list.
        CreditsGiftBean.ProductsBean productsBean = CreditsStoreActivity.getCreditsAdapter(activity).getItems().get(position);
        Intent intent = new Intent(activity.context, GoodsDetailActivity.class);
        intent.putExtra("pid", productsBean.getPid());
        // The sort order goes under the key "cridits" exactly as spelled, and the detail screen
        // has to read that same key.
        intent.putExtra("cridits", CreditsStoreActivity.getSortOrder(activity));
        // Request code 1 lets the store's onActivityResult tell this launch apart from others.
        activity.startActivityForResult(intent, 1);
    }

}
