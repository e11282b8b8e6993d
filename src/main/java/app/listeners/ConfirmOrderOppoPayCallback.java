/*
 * Handles the pay-info response of ConfirmOrderActivity's OppoPayInfoBean path. Both outcomes
 * first dismiss the loading dialog. A failure then toasts the server message, and a success passes
 * the returned bean to ConfirmOrderActivity.startOppoPay.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.OppoPayInfoBean;

import retrofit2.Call;

public class ConfirmOrderOppoPayCallback extends HttpCallback<BaseResponse<OppoPayInfoBean>> {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderOppoPayCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoading();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<OppoPayInfoBean>> call, BaseResponse<OppoPayInfoBean> data) {
        activity.dismissLoading();
        OppoPayInfoBean info = data.getData();
        // The data is not checked here. startOppoPay receives it exactly as getData returned it.
        ConfirmOrderActivity.startOppoPay(activity, info);
    }
}
