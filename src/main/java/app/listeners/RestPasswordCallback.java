/*
 * Completes the password-reset request for RestPasswordActivity. Both outcomes hide the loading
 * indicator; success toasts a confirmation and starts FastLoginActivity, while failure toasts the
 * server's error message.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.RestPasswordActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * RestPasswordActivity - 重置密码回调.
 */
public class RestPasswordCallback extends HttpCallback<BaseResponse> {

    public final RestPasswordActivity activity;

    public RestPasswordCallback(RestPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        activity.dismissLoading();
        Toast.makeText(activity, "密码重置成功", Toast.LENGTH_SHORT).show();
        // The reset screen is not finished, so it stays on the back stack beneath the login
        // screen.
        Intent fastLogin = new Intent(activity, FastLoginActivity.class);
        activity.startActivity(fastLogin);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        activity.dismissLoading();
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
