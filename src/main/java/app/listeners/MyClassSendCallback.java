/*
 * HTTP callback for sending a class invite. Errors toast the server message; success toasts a
 * confirmation and closes the invite popup.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MyClassActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class MyClassSendCallback extends HttpCallback<BaseResponse> {
    private final MyClassActivity activity;

    public MyClassSendCallback(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        // The error code is ignored; only errorMsg is shown.
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
        MyClassActivity.getInvitePopup(activity).dismiss();
    }
}
