package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShoppingCartBean;

import retrofit2.Call;

/** Cart delete result: on success the cart is fetched again from no selection (ShoppingCartCallback rebuilds it and sums the selected prices from 0). */
public class ShoppingCartDeleteCallback extends HttpCallback<BaseResponse<ShoppingCartBean>> {
    public final ShoppingCartActivity activity;

    public ShoppingCartDeleteCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShoppingCartBean>> call, BaseResponse<ShoppingCartBean> response) {
        ShoppingCartActivity.getAdapter(activity).selectedStates.clear();
        activity.apiService.getShoppingCart().enqueue(new ShoppingCartCallback(activity));
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoading();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
