/*
 * Deletes the selected cart items. It refreshes the total price text from the activity's format
 * and total, then, when a selection list exists, passes its first two entries to deleteCartItems.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;

import java.util.List;

public class ShoppingCartDeleteClickListener implements View.OnClickListener {
    private final ShoppingCartActivity activity;

    public ShoppingCartDeleteClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final List<String> selectedIds = ShoppingCartActivity.getSelectedIds(activity);
        activity.tvPrice.setText(String.format(ShoppingCartActivity.getPriceFormat(activity), ShoppingCartActivity.getTotalPrice(activity)));
        if (selectedIds != null) {
            // The list is read as exactly two entries; get(0) or get(1) throws if it holds fewer.
            ShoppingCartActivity.deleteCartItems(activity, selectedIds.get(0), selectedIds.get(1));
        }
    }
}
