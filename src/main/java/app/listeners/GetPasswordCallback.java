/*
 * Handles the reply to a verification-code request on the password recovery screen. A reply with
 * code 0 posts message 1 to the activity's handler one second later and shows a success toast. An
 * error, or any other code, restores the send button's label and clickability and shows the
 * message in a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.GetPasswordBack;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * Callback for get password operations in GetPasswordBack.
 */
public class GetPasswordCallback extends HttpCallback<BaseResponse> {

    public final GetPasswordBack activity;

    public GetPasswordCallback(GetPasswordBack activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // Restoring the label and clickability lets the button be pressed again after a failed
        // request.
        GetPasswordBack.getBtnGetCode(activity).setText("发送验证码");
        GetPasswordBack.getBtnGetCode(activity).setClickable(true);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        if (response.getCode() == 0) {
            // The message is stored on the activity through setHandlerMessage and read back for
            // the delayed send, so both refer to the same Message.
            GetPasswordBack.setHandlerMessage(activity, activity.handler.obtainMessage(1));
            activity.handler.sendMessageDelayed(GetPasswordBack.getHandlerMessage(activity), 1000);
            Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
        } else {
            GetPasswordBack.getBtnGetCode(activity).setText("发送验证码");
            GetPasswordBack.getBtnGetCode(activity).setClickable(true);
            Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
