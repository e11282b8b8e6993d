/*
 * Reached only once HttpCallback has judged the answer: success shows the coins the card added and
 * closes the screen with a result, while every failure only toasts its text and leaves the screen
 * open.
 */
package cardinput;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RechargeCardData;
import com.obvimex.libraryzxing.CardInputActivity;

import retrofit2.Call;

/** Study-card recharge from the card input screen: shows the coins added and returns result 1. */
public class RechargeCardCallback extends HttpCallback<BaseResponse<RechargeCardData>> {
    public final CardInputActivity activity;

    public RechargeCardCallback(CardInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<RechargeCardData>> call, BaseResponse<RechargeCardData> response) {
        Toast.makeText(activity, "增加墨香币" + response.getData().getCoins(), Toast.LENGTH_SHORT).show();
        // Result code 1 with the screen's own intent marks a finished recharge; BackClickListener
        // closes the screen without setting any result.
        activity.setResult(1, activity.getIntent());
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        // msg is the server's text, the HTTP status message or the network-failure text, depending
        // on where HttpCallback stopped.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
