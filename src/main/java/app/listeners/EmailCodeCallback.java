/*
 * Handles the send-verification-email response by restoring the submit button's clickability and
 * label on both outcomes. On success it shows a confirmation toast and finishes the activity; on
 * failure it shows the server message and keeps the screen open.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.EmailSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 发送验证邮件回调监听器
 * 处理发送验证邮件接口的响应，更新发送按钮状态
 */
public class EmailCodeCallback extends HttpCallback<BaseResponse> {

    public final EmailSettingActivity activity;

    public EmailCodeCallback(EmailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        EmailSettingActivity.getSubmitButton(activity).setClickable(true);
        EmailSettingActivity.getSubmitButton(activity).setText("获取验证邮件");
        Toast.makeText(activity, "验证邮件发送成功，请登录邮箱验证", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Restoring the button here as well lets the user ask for another email after a failed
        // request.
        EmailSettingActivity.getSubmitButton(activity).setClickable(true);
        EmailSettingActivity.getSubmitButton(activity).setText("获取验证邮件");
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
