/*
 * Shows the outcome of a coupon code redemption request on the wallet screen as a short toast: the
 * server's message on success, or the error message on failure.
 */
package app.listeners;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.valrira.hpcalligraphy.activity.WalletActivity;

import retrofit2.Call;

//优惠券兑换码回调: shows the server's answer
public class CouponCodeCallback extends HttpCallback<BaseResponse> {
    public final WalletActivity activity;

    public CouponCodeCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity.context, response.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int code, String errorMsg) {
        // The error code is ignored, so only errorMsg reaches the user.
        Toast.makeText(activity.context, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
