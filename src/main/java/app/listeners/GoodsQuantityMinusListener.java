/*
 * Decrements the quantity on the goods detail screen, recomputes the total price and enables or
 * disables the buy button depending on whether the user's credits cover that total.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

public class GoodsQuantityMinusListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public GoodsQuantityMinusListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The quantity is read back from the displayed text, so non-numeric text throws
        // NumberFormatException.
        int quantity = Integer.parseInt(GoodsDetailActivity.getTvDescription(activity).getText().toString());
        // A quantity of 1 stays at 1 and is never lowered to 0.
        if (quantity > 1) {
            quantity--;
        }
        // Unit price parsed from getGoodsPrice; e.g. price 30 with quantity 2 shows 60.
        int price = Integer.parseInt(GoodsDetailActivity.getGoodsPrice(activity));
        GoodsDetailActivity.getTvValidity(activity).setText(price * quantity + "");
        GoodsDetailActivity.getTvDescription(activity).setText(quantity + "");
        // Equality counts as affordable; for example, price 30 with quantity 3 gives 90, and
        // credits of 90 enable the button while tvSummary hides.
        if (price * quantity <= GoodsDetailActivity.getCredits(activity)) {
            GoodsDetailActivity.getTvSummary(activity).setVisibility(View.GONE);
            GoodsDetailActivity.getBtnBuy(activity).setBackgroundResource(R.drawable.bg_btn_buy_enabled);
            GoodsDetailActivity.getBtnBuy(activity).setEnabled(true);
        } else {
            GoodsDetailActivity.getTvSummary(activity).setVisibility(View.VISIBLE);
            GoodsDetailActivity.getBtnBuy(activity).setBackgroundResource(R.drawable.bg_btn_buy_disabled);
            GoodsDetailActivity.getBtnBuy(activity).setEnabled(false);
        }
    }
}
