/*
 * Callback for an add-to-cart request from the course center. It only writes the outcome to the
 * log and leaves the screen unchanged.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShopCarAddData;

import retrofit2.Call;

public class ShopCarAddCallback extends HttpCallback<BaseResponse<ShopCarAddData>> {
    public final CourseCenterActivity activity;

    public ShopCarAddCallback(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShopCarAddData>> call, BaseResponse<ShopCarAddData> response) {
        ShopCarAddData data = response.getData();
        int exist = data.getExist();
        // An exist value of 1 is logged as the item already being in the cart; any other value is
        // logged as a successful add.
        if (exist != 1) {
            Log.e("TAG", "添加到购物车成功");
        } else {
            Log.e("TAG", "该商品已存在");
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        Log.e("TAG", "errorMsg" + errorMsg);
    }
}
