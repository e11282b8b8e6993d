/*
 * Response callback for the OPPO pay order request. On success it hands the returned payment info
 * to the activity to start payment; on failure it toasts the message it received.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.OppoPayInfoBean;

import retrofit2.Call;

public class VipRechargeOppoPayCallback extends HttpCallback<BaseResponse<OppoPayInfoBean>> {
    private final VipRechargeActivity activity;

    public VipRechargeOppoPayCallback(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<OppoPayInfoBean>> call, BaseResponse<OppoPayInfoBean> response) {
        // The payload is passed to startOppoPay exactly as it came from the response.
        OppoPayInfoBean data = response.getData();
        VipRechargeActivity.startOppoPay(activity, data);
    }

    @Override
    public void onError(int code, String msg) {
        // msg is shown as given, so the toast text comes straight from the HTTP layer.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
