/*
 * Callback for a send-verification-code request. Code 0 starts a countdown by posting message 1 to
 * the activity's countdown handler after one second. An error or a nonzero code restores the
 * send-code label, makes the button clickable again and shows the message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RegisterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class RegisterCodeCallback extends HttpCallback<BaseResponse> {
    private final RegisterActivity activity;

    public RegisterCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String msg) {
        // Making the button clickable again lets the user request another code after a failure.
        RegisterActivity.getBtnSendCode(activity).setText("发送验证码");
        RegisterActivity.getBtnSendCode(activity).setClickable(true);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        if (response.getCode() == 0) {
            // The message is stored on the activity before it is queued, so the activity holds the
            // same instance that the handler will receive.
            RegisterActivity.setPendingMessage(activity, activity.countdownHandler.obtainMessage(1));
            activity.countdownHandler.sendMessageDelayed(RegisterActivity.getPendingMessage(activity), 1000);
            Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
        } else {
            RegisterActivity.getBtnSendCode(activity).setText("发送验证码");
            RegisterActivity.getBtnSendCode(activity).setClickable(true);
            Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
