/*
 * After an order is submitted from the video detail screen, this opens ConfirmOrderActivity with
 * the new order id placed in the extras under "id" as a string. On failure it only toasts the
 * server message.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

/**
 * 提交订单的回调。
 */
public class SubmitOrderCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {

    public final VideoDetailActivityOld activity;

    public SubmitOrderCallback(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call,
                          BaseResponse<SubmitOrderBean> response) {

        Intent intent = new Intent(activity.context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        // String.valueOf turns the id into text, so a numeric id of 42 is passed as "42". The
        // reply must carry data, because getId is called on it without a null check.
        bundle.putString("id", String.valueOf(response.getData().getId()));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
