/*
 * Stores the shopping-cart count from the reply in the static CourseCenterActivity.pendingSubject
 * and shows it on the activity's cart button. Errors are ignored, so the previous count stays.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShopCarCountData;

import retrofit2.Call;

/**
 * 购物车数量接口回调。
 */
public class ShopCarCountCallback extends HttpCallback<BaseResponse<ShopCarCountData>> {

    public final CourseCenterActivity activity;

    public ShopCarCountCallback(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShopCarCountData>> call,
                          BaseResponse<ShopCarCountData> response) {

        // Expects the reply to carry data, because getCount is called on the result without a null
        // check.
        int shopCarNum = response.getData().getCount();
        CourseCenterActivity.pendingSubject = shopCarNum;
        activity.fabShopcar.setCount(CourseCenterActivity.pendingSubject);
    }

    @Override
    public void onError(int code, String msg) {
    }
}
