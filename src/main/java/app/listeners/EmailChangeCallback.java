/*
 * Receives the reply to the email request started from EmailSettingActivity. Both outcomes first
 * make the submit button clickable again and restore its original label. A failure shows the
 * server's message and keeps the screen open for another try. Success shows a confirmation toast
 * and closes the activity.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.EmailSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class EmailChangeCallback extends HttpCallback<BaseResponse> {
    public final EmailSettingActivity activity;

    public EmailChangeCallback(EmailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Re-enabling the button here lets the user send the request again after a failure.
        EmailSettingActivity.getSubmitButton(activity).setClickable(true);
        EmailSettingActivity.getSubmitButton(activity).setText("获取验证邮件");
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {

        EmailSettingActivity.getSubmitButton(activity).setClickable(true);
        EmailSettingActivity.getSubmitButton(activity).setText("获取验证邮件");
        Toast.makeText(activity, "验证邮件发送成功，请登录邮箱验证", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
