/*
 * Handles the send-captcha request on the password screen. Success greys the send label and starts
 * the countdown by posting message 1 to the activity's handler one second later; an error restores
 * the label text and clickability so the user can ask again, then shows the server's message.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.PassWordSetting;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class PasswordCaptchaCallback extends HttpCallback<BaseResponse> {

    public final PassWordSetting activity;

    public PasswordCaptchaCallback(PassWordSetting passWordSetting) {
        this.activity = passWordSetting;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        activity.tvSendCaptcha.setTextColor(ContextCompat.getColor(activity.context, R.color.font_99));
        activity.countdownHandler.sendEmptyMessageDelayed(1, 1000);
        Toast.makeText(activity.context, "发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int code, String msg) {
        activity.tvSendCaptcha.setText("发送验证码");
        activity.tvSendCaptcha.setClickable(true);
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();

    }

}
