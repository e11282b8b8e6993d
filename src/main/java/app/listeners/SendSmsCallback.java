/*
 * Reply handler for sending a quick-login SMS code, reached through the LoginSmsCodeListener that
 * holds the login screen. On success it shows a toast, posts message 1 to that screen's handler
 * after one second, and disables the send button. On error it only shows the message, and the
 * button stays enabled.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 快速登录-发送验证码的网络请求回调
 */
public class SendSmsCallback extends HttpCallback<BaseResponse> {
    public final LoginSmsCodeListener holder;
    public SendSmsCallback(LoginSmsCodeListener holder){
        this.holder=holder;
    }
    @Override
    public void onSuccess(
            Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(holder.activity.context, "验证码发送成功，请注意查收！", Toast.LENGTH_SHORT).show();
        //延迟1秒向Handler发送消息
        FastLoginActivity.getHandler(holder.activity).sendEmptyMessageDelayed(1, 1000);
        //设置按钮不可用
        holder.activity.btnLoginsms.setEnabled(false);
    }
    @Override
    public void onError(int code, String msg) {
        Toast.makeText(holder.activity.context,msg,Toast.LENGTH_SHORT).show();
    }
}
