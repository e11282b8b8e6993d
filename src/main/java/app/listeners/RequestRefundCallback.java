/*
 * HTTP callback for a refund request: an error shows the server's message and leaves the screen
 * open, while success shows a confirmation, sets result code 5027 for the caller and finishes the
 * activity.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RequestRefundActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class RequestRefundCallback extends HttpCallback<BaseResponse> {
    public final RequestRefundActivity activity;

    public RequestRefundCallback(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "申请退款成功", Toast.LENGTH_SHORT).show();
        // The result is set before finish so that it is delivered to the caller as the activity
        // closes.
        activity.setResult(5027);
        activity.finish();
    }
}
