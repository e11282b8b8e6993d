/*
 * HTTP callback for the recharge screen's account data. On success it shows the phone number and
 * coin count and loads the avatar as a circular image.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.RechargeActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RechargeBean;

import retrofit2.Call;

public class RechargeCallback extends HttpCallback<BaseResponse<RechargeBean>> {
    public final RechargeActivity activity;

    public RechargeCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored, so the fields keep whatever they showed before.
     */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onSuccess(Call<BaseResponse<RechargeBean>> call, BaseResponse<RechargeBean> result) {
        activity.tvAccount.setText(String.valueOf(result.getData().getPhone()));
        activity.tvCoinValue.setText(String.valueOf(result.getData().getCoins()));
        // The avatar is loaded through the activity's image loader into the recharge icon view.
        activity.imageLoader.loadCircleImage(result.getData().getAvatar(), activity.iconActivityRecharge);
    }
}
