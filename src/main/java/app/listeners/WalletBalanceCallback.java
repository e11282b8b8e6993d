/*
 * Shows the coin balance from the response data in the activity's balance text view.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.WalletActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RechargeBean;

import retrofit2.Call;

//钱包余额回调
public class WalletBalanceCallback extends HttpCallback<BaseResponse<RechargeBean>> {
    public final WalletActivity activity;

    public WalletBalanceCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<RechargeBean>> call, BaseResponse<RechargeBean> response) {
        activity.tvBalanceValue.setText(String.valueOf(response.getData().getCoins()));
    }

    /**
     * An error brings no toast and no state change, so the balance text keeps whatever value it
     * already had.
     */
    @Override
    public void onError(int code, String errorMsg) {
        //忽略请求失败
    }
}
