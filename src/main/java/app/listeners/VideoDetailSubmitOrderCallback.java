/*
 * Handles an order submission. On success it opens ConfirmOrderActivity and passes the new order's
 * id as the String extra "id". On error it shows the server message as a toast.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

public class VideoDetailSubmitOrderCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {
    private final VideoDetailActivity activity;

    public VideoDetailSubmitOrderCallback(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call, BaseResponse<SubmitOrderBean> response) {
        Intent confirmIntent = new Intent(activity.context, ConfirmOrderActivity.class);
        Bundle extras = new Bundle();
        // String.valueOf turns the id into text, e.g. 1234 becomes "1234". The response must carry
        // data or getId cannot be reached.
        extras.putString("id", String.valueOf(response.getData().getId()));
        confirmIntent.putExtras(extras);
        activity.startActivity(confirmIntent);
    }
}
