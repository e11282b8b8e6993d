/*
 * Submits an order for the selected cart items in the same way the delete button works: the price
 * text is updated first, then the first two selected entries are passed to submitOrder.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;

import java.util.List;

/**
 * {@link ShoppingCartActivity} 的点击监听：
 * 调用 ShoppingCartActivity.getSelectedIds(activity) 取得选中列表，用 priceFormat + totalPrice 刷新价格；
 * 若列表非空，调用 ShoppingCartActivity.submitOrder(activity, selected[0], selected[1])，
 * 否则空处理。
 */
public class ShoppingCartSubmitOrderClickListener implements View.OnClickListener {

    private final ShoppingCartActivity activity;

    public ShoppingCartSubmitOrderClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<String> selected = ShoppingCartActivity.getSelectedIds(activity);
        // The price is refreshed before the null check, so it updates even when nothing is
        // submitted.
        activity.tvPrice.setText(String.format(ShoppingCartActivity.getPriceFormat(activity),
                ShoppingCartActivity.getTotalPrice(activity)));
        // Only null skips the submit. An empty list or a list with one entry throws on get(0) or
        // get(1).
        if (null != selected) {
            ShoppingCartActivity.submitOrder(activity, selected.get(0), selected.get(1));
        }
    }
}
