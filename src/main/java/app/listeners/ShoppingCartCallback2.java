/*
 * Rebuilds the shopping cart from a fresh cart response. It resets the total and the adapter's
 * items and selections, then loads chapters followed by packages. It then toggles the empty view,
 * selects everything and shows the formatted total. Loading is dismissed on both success and
 * error, and an error also shows the server's message in a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShoppingCartBean;

import retrofit2.Call;

//获取购物车信息
public class ShoppingCartCallback2 extends HttpCallback<BaseResponse<ShoppingCartBean>> {

    public final ShoppingCartActivity activity;

    public ShoppingCartCallback2(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShoppingCartBean>> call, BaseResponse<ShoppingCartBean> data) {
        // The total, items and selection states are cleared before refilling, so nothing from an
        // earlier load carries into this one.
        ShoppingCartActivity.setTotalPrice(activity,0);
        ShoppingCartActivity.getAdapter(activity).clearData();
        ShoppingCartActivity.getAdapter(activity).selectedStates.clear();

        ShoppingCartActivity.getAdapter(activity).addItems(data.getData().getContents().getChapters());
        ShoppingCartActivity.getAdapter(activity).addItems(data.getData().getContents().getPackages());

        // An empty cart hides the right-hand title button and shows the no-course layout. Any item
        // at all reverses both.
        if (ShoppingCartActivity.getAdapter(activity).getItems().size()==0){
            activity.tvRight.setVisibility(View.GONE);
            activity.frameLayoutShoppingcartNoCourse.setVisibility(View.VISIBLE);
        }else{
            activity.tvRight.setVisibility(View.VISIBLE);
            activity.frameLayoutShoppingcartNoCourse.setVisibility(View.GONE);
        }

        // 默认全选
        ShoppingCartActivity.getAdapter(activity).selectAll();
        // The total is read after selectAll, so the label shows the value as it stands once
        // everything is selected.
        activity.tvPrice.setText(String.format(ShoppingCartActivity.getPriceFormat(activity), ShoppingCartActivity.getTotalPrice(activity)));
        activity.dismissLoading();
    }

    @Override
    public void onError(int code, String message) {
        activity.dismissLoading();
        Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
    }
}
