/*
 * Handles the reply to a recharge-card redemption. On success it reads the coin count from the
 * response data, shows it in a toast, returns result code 1 with an intent supplied by the
 * recharge screen, and finishes that screen. On error it only shows the message, and the screen
 * stays open.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RechargeCardData;

import retrofit2.Call;

/**
 * 点击兑换后的网络请求回调，成功后提示增加的币数并向来源界面返回结果
 */
public class CardRechargeCallback extends HttpCallback<BaseResponse<RechargeCardData>> {
    public final CardRechargeActivity activity;
    public CardRechargeCallback(CardRechargeActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Call<BaseResponse<RechargeCardData>> call, BaseResponse<RechargeCardData> response) {
        RechargeCardData data = response.getData();
        int coin = data.getCoins();
        Toast.makeText(activity, "增加墨香币" + coin, Toast.LENGTH_SHORT).show();
        //设置返回结果
        activity.setResult(1,CardRechargeActivity.getIntentFromActivity(activity));
        activity.finish();

    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

    }
}
