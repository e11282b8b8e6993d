/*
 * Handles the response to a captcha send request started by RequestCaptchaClickListener. Both
 * paths act on RequestCashBackActivity through that listener's activity field: a failure restores
 * the send button, and a success hands timing to the activity's handler.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CaptchaSendCallback extends HttpCallback<BaseResponse> {

    private final RequestCaptchaClickListener holder;

    public CaptchaSendCallback(RequestCaptchaClickListener listener) {
        this.holder = listener;
    }

    @Override
    public void onError(int errCode, String errMessage) {

        // On failure the button label is restored and it is made clickable again, so the user can
        // request another code.
        holder.activity.tvSendCaptcha.setText("发送验证码");
        holder.activity.tvSendCaptcha.setClickable(true);
        Toast.makeText(holder.activity.context, errMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // Queues message 1 one second later on the activity's Handler. The button is not
        // re-enabled in this path.
        RequestCashBackActivity.getHandler(holder.activity).sendEmptyMessageDelayed(1, 1000);
        Toast.makeText(holder.activity.context, "发送成功！", Toast.LENGTH_SHORT).show();
    }
}
