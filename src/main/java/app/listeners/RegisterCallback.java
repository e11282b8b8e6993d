/*
 * Handles the registration request result. On code 0 it may fire a tracking request, restores the
 * register button, logs a login_success event, and saves the entered phone as "account" and the
 * user id as "USER_ID". It also toasts with any credits earned, registers a push alias for the
 * user id, writes the new token into the TokenStore's refresh data, and opens
 * RegisterDetailInfoActivity. A non-zero code or a transport error instead dismisses loading,
 * reports the failure and re-enables the button.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.RegisterActivity;
import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LoginResponseData;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import retrofit2.Call;

import config.AppConfigHelper;
import prefs.SpUtils;
import app.util.RequestFailureHandler;

public class RegisterCallback extends HttpCallback<BaseResponse<LoginResponseData>> {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Restores the "立即注册" label and clickability so the user can submit again.
        RegisterActivity.getBtnRegister(activity).setText("立即注册");
        RegisterActivity.getBtnRegister(activity).setClickable(true);
        activity.dismissLoading();
        Toast.makeText(activity,errorMessage,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<LoginResponseData>> call, BaseResponse<LoginResponseData> response) {
        if (response.getCode() == 0){
            // The tracking call is sent only when the configured channel name matches this value
            // and a TUIA_ID is set; both are read from AppConfigHelper with "" as the default.
            if((AppConfigHelper.get(activity, "CHANNEL_NAME", "").equals("duiba1"))
                    && (!TextUtils.isEmpty((String) AppConfigHelper.get(activity, "TUIA_ID", "")))){
                // Enqueued asynchronously with TuiaUrlCallback; registration handling continues
                // without waiting for it.
                RetrofitClient.getAPIService().tuiaUrlSend("https://activity.tuia.cn/log/effect/v1?a_oId=" + AppConfigHelper.get(activity, "TUIA_ID", "") + "&type=8")
                        .enqueue(new TuiaUrlCallback(RegisterCallback.this));
            }
            RegisterActivity.getBtnRegister(activity).setText("立即注册");
            RegisterActivity.getBtnRegister(activity).setClickable(true);
            MobclickAgent.onEvent(activity, "login_success");
            // The phone text is read from the field when the reply arrives, not when the form was
            // submitted.
            SpUtils.put(activity, "account", RegisterActivity.getEtPhone(activity).getText().toString());
            LoginResponseData loginResponseData = response.getData();
            int credits = loginResponseData.getCridits();
            // E.g. credits 5 gives "登录成功,+5积分"; 0 or less gives the plain message.
            if (credits > 0) {
                Toast.makeText(activity, "登录成功,+" + credits + "积分", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
            }
            String token = loginResponseData.getToken();
            String userId = loginResponseData.getUser_id();
            PushAgent.getInstance(activity).addAlias(userId, "cjkt_id", new RegisterAddAliasCallback(RegisterCallback.this));
            SpUtils.put(activity, "USER_ID", userId);

            // Takes the stored refresh data, replaces only its token and stores it back, keeping
            // the object's other fields.
            RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
            refreshTokenData.setToken(token);
            TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);

            Intent intent = new Intent(activity, RegisterDetailInfoActivity.class);
            Bundle bundle = new Bundle();
            // The next screen receives MainRevisionActivity's class name under "jumpClass".
            bundle.putString("jumpClass", MainRevisionActivity.class.getName());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }else {
            activity.dismissLoading();
            RequestFailureHandler.showRequestFailedAndRetry(activity);
            RegisterActivity.getBtnRegister(activity).setText("立即注册");
            RegisterActivity.getBtnRegister(activity).setClickable(true);
        }
    }
}
