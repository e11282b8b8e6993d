/*
 * Shows the outcome of cancelling a refund as a toast. On error it shows the server's message, and
 * otherwise a fixed success message. It neither closes the screen nor updates any view.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RefundWayActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class RefundCancelCallback extends HttpCallback<BaseResponse> {
    public final RefundWayActivity activity;

    public RefundCancelCallback(RefundWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
    }
}
