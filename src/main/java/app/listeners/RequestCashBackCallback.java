/*
 * Handles the server reply to a cash withdrawal request. It replaces the request form with either
 * the success panel or the failure panel and sets the title to match.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class RequestCashBackCallback extends HttpCallback<BaseResponse> {
    public final RequestCashBackActivity activity;

    public RequestCashBackCallback(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        activity.tvTitle.setText("提现成功");
        activity.llGetCashSucceed.setVisibility(View.VISIBLE);
        activity.llGetCashContainer.setVisibility(View.GONE);
        activity.dismissLoading();
    }

    @Override
    public void onError(int errorCode, String error) {
        activity.tvTitle.setText("提现失败");
        // The error code and message are not shown; the failure panel is the only feedback.
        activity.llGetCashFailed.setVisibility(View.VISIBLE);
        activity.llGetCashContainer.setVisibility(View.GONE);
        // Both branches dismiss the loading indicator after the views are switched.
        activity.dismissLoading();
    }
}
