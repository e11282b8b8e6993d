/*
 * Toggles select-all in the shopping cart: it recomputes the total price, flips the adapter's
 * default selection flag, copies that flag to every row's state, then updates the select-all icon
 * and the list.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;

public class ShoppingCartSelectAllListener implements View.OnClickListener {
    public final ShoppingCartActivity activity;

    public ShoppingCartSelectAllListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is read before it flips, so true means all rows were selected and are now
        // cleared, which resets the total to 0.
        if (ShoppingCartActivity.getAdapter(activity).defaultSelected) {
            ShoppingCartActivity.setTotalPrice(activity, 0);

            activity.tvPrice.setText(String.format(ShoppingCartActivity.getPriceFormat(activity), ShoppingCartActivity.getTotalPrice(activity)));
        } else {
            // Each price is parsed as an int and added to the current total, which is not reset
            // first; prices 12 and 30 from a total of 0 give 42. A non-numeric price throws
            // NumberFormatException before the flag flips.
            for (int i = 0; i < ShoppingCartActivity.getAdapter(activity).getDataList().size(); i++) {
                ShoppingCartActivity.setTotalPrice(activity, ShoppingCartActivity.getTotalPrice(activity) + Integer.parseInt(ShoppingCartActivity.getAdapter(activity).getDataList().get(i).getPrice()));
            }

            activity.tvPrice.setText(String.format(ShoppingCartActivity.getPriceFormat(activity), ShoppingCartActivity.getTotalPrice(activity)));
        }
        ShoppingCartActivity.getAdapter(activity).defaultSelected = !ShoppingCartActivity.getAdapter(activity).defaultSelected;

        for (int i = 0; i < ShoppingCartActivity.getAdapter(activity).getDataList().size(); i++) {
            // Row states are keyed by list position, so each index from 0 to size - 1 gets the new
            // flag.
            ShoppingCartActivity.getAdapter(activity).selectedStates.put(i, ShoppingCartActivity.getAdapter(activity).defaultSelected);
        }
        activity.ivSelectall.setSelected(ShoppingCartActivity.getAdapter(activity).defaultSelected);
        ShoppingCartActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
