/*
 * Passes the payment info from a successful response to the pay activity through
 * callOnOppoPayInfo. On error it only shows the message as a short toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.PayActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.OppoPayInfoBean;

import retrofit2.Call;

public class OppoPayCallback extends HttpCallback<BaseResponse<OppoPayInfoBean>> {
    public final PayActivity activity;

    public OppoPayCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<OppoPayInfoBean>> call, BaseResponse<OppoPayInfoBean> response) {
        OppoPayInfoBean data = response.getData();
        // The data is passed on exactly as returned, including when it is null.
        PayActivity.callOnOppoPayInfo(activity, data);
    }
}
