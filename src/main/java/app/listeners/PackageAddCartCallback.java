/*
 * HTTP callback for adding a package to the shopping cart. Failures show the server message;
 * success confirms with a toast and switches the detail screen into purchasing mode.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShopCarAddData;

import retrofit2.Call;

public class PackageAddCartCallback extends HttpCallback<BaseResponse<ShopCarAddData>> {
    private final PackageDetailActivity activity;

    public PackageAddCartCallback(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShopCarAddData>> call, BaseResponse<ShopCarAddData> response) {
        Toast.makeText(activity, "套餐已成功加入购物车", Toast.LENGTH_SHORT).show();
        // After the purchasing flag is set, the add-cart button is relabelled to lead to the cart;
        // the ShopCarAddData payload is not read.
        PackageDetailActivity.setPurchasing(activity, true);
        activity.btnAddcart.setText("前往购物车");
    }
}
