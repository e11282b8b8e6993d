/*
 * Handles the reply to a pay request on the order confirmation screen. Success passes the returned
 * Alipay data to the activity to start payment, and failure shows the server message as a short
 * toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AliPayBean;

import retrofit2.Call;

public class ConfirmOrderPayCallback extends HttpCallback<BaseResponse<AliPayBean>> {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderPayCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<AliPayBean>> call, BaseResponse<AliPayBean> response) {
        // Both outcomes dismiss the loading indicator first, so it does not stay on screen after
        // the request ends.
        activity.dismissLoading();
        AliPayBean data = response.getData();
        activity.startAliPay(data);
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoading();
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
