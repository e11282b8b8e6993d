/*
 * Handles the submit-order response for the practice activity. On success it opens
 * ConfirmOrderActivity for the new order; on error it shows the message as a toast. Loading is
 * dismissed either way.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

/**
 * 提交订单-回调
 */
public class AIPracticeSubmitOrderCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {
    private final AIPracticeMatchActivity activity;

    public AIPracticeSubmitOrderCallback(AIPracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call, BaseResponse<SubmitOrderBean> response) {
        SubmitOrderBean data = response.getData();
        activity.dismissLoading();
        Intent intent = new Intent(activity.context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        // The order id is passed as a String under "id", alongside the type "onDemand", for
        // ConfirmOrderActivity to read from its extras.
        bundle.putString("id", String.valueOf(data.getId()));
        bundle.putString("type", "onDemand");
        intent.putExtras(bundle);
        // Request code 5003 is the code the activity's onActivityResult receives when the confirm
        // screen returns.
        activity.startActivityForResult(intent, 5003);
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoading();
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
