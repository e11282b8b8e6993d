/*
 * Handles the reply to a captcha send started through a CashBackCaptchaListener. On success it
 * posts message 1 to the activity's handler after one second and shows a toast. On failure it
 * resets the send label's text and makes it clickable again.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 发送验证码的回调。
 */
public class SendCaptchaCallback extends HttpCallback<BaseResponse> {

    public final CashBackCaptchaListener holder;

    public SendCaptchaCallback(CashBackCaptchaListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // 发送成功处理
        CashBackActivity.getHandler(holder.activity).sendEmptyMessageDelayed(1, 1000);
        Toast.makeText(holder.activity.context, "发送成功！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int code, String msg) {
        // 发送失败处理
        holder.activity.tvSendCaptcha.setText("发送验证码");
        holder.activity.tvSendCaptcha.setClickable(true);
    }
}
