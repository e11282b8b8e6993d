/*
 * Rebuilds the shopping cart from a cart response. It clears the adapter, toggles the empty-cart
 * view and the right-hand text, adds chapters then packages, checks every item and shows their
 * summed price. The loading dialog is dismissed on error, and on success once the price text is
 * set.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShoppingCartBean;

import retrofit2.Call;

public class ShoppingCartCallback extends HttpCallback<BaseResponse<ShoppingCartBean>> {
    public final ShoppingCartActivity activity;
    public ShoppingCartCallback(ShoppingCartActivity activity) { this.activity = activity; }

    @Override public void onSuccess(Call<BaseResponse<ShoppingCartBean>> call, BaseResponse<ShoppingCartBean> response) {
        // Clearing first keeps a reload from appending the same items twice.
        ShoppingCartActivity.getAdapter(activity).clearData();
        // The cart counts as empty only when both lists are empty; then the right text is hidden
        // and the no-course frame shown.
        if (response.getData().getContents().getChapters().size() == 0 && response.getData().getContents().getPackages().size() == 0) {
            activity.tvRight.setVisibility(View.GONE); activity.frameLayoutShoppingcartNoCourse.setVisibility(View.VISIBLE);
        } else {
            activity.tvRight.setVisibility(View.VISIBLE); activity.frameLayoutShoppingcartNoCourse.setVisibility(View.GONE);
        }
        ShoppingCartActivity.getAdapter(activity).addItems(response.getData().getContents().getChapters());
        ShoppingCartActivity.getAdapter(activity).addItems(response.getData().getContents().getPackages());
        // Selecting all before summing makes the checked items equal every added item, so the
        // total covers the whole cart.
        ShoppingCartActivity.getAdapter(activity).selectAll();
        // Sum the prices of all checked items
        ShoppingCartActivity.setTotalPrice(activity, 0);
        for (int i = 0; i < ShoppingCartActivity.getAdapter(activity).getCheckedItems().size(); i++) {
            // Prices are parsed as whole integers: items priced "30" and "50" give 0+30+50 = 80. A
            // price such as "9.9" throws NumberFormatException, leaving the price text unset and
            // loading shown.
            ShoppingCartActivity.setTotalPrice(activity, ShoppingCartActivity.getTotalPrice(activity) + Integer.parseInt(ShoppingCartActivity.getAdapter(activity).getCheckedItems().get(i).getPrice()));
        }
        activity.tvPrice.setText(String.format(ShoppingCartActivity.getPriceFormat(activity), ShoppingCartActivity.getTotalPrice(activity)));
        activity.dismissLoading();
    }
    @Override public void onError(int code, String msg) { activity.dismissLoading(); Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show(); }
}
