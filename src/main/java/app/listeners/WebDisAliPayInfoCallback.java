/*
 * Callback for the Alipay order-info request of the web page screen. Both outcomes first hide the
 * loading indicator; then success starts Alipay with the returned info and failure toasts the
 * error text.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AliPayInfoBean;

import retrofit2.Call;

public class WebDisAliPayInfoCallback extends HttpCallback<BaseResponse<AliPayInfoBean>>{
    public final WebDisActivity activity;

    public WebDisAliPayInfoCallback(WebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<AliPayInfoBean>> call, BaseResponse<AliPayInfoBean> response) {
        // Dismissed first in both branches, so the indicator is hidden however the request ends.
        activity.dismissLoading();
        AliPayInfoBean aliPayInfoBean = response.getData();
        WebDisActivity.startAliPay(activity, aliPayInfoBean);
    }

    @Override
    public void onError(int errorCode, String error) {
        activity.dismissLoading();
        Toast.makeText(activity.context, error, Toast.LENGTH_SHORT).show();
    }
}
