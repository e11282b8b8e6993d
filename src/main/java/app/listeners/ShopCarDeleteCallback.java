/*
 * Receives the result of removing an item from the shopping cart for the course center screen.
 * Both outcomes only write a log line. The returned ShopCarDelData is not read, and this callback
 * changes nothing on screen.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShopCarDelData;

import retrofit2.Call;

public class ShopCarDeleteCallback extends HttpCallback<BaseResponse<ShopCarDelData>> {
    public final CourseCenterActivity activity;

    public ShopCarDeleteCallback(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Log.e("TAG", "errorMsg" + errorMsg);
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShopCarDelData>> call,
                             BaseResponse<ShopCarDelData> response) {
        Log.e("TAG", "从购物车删除商品成功");
    }
}
