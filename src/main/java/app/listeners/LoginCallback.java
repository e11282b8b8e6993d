/*
 * Finishes a login request started from LoginActivity. Success stores the phone number and user
 * id, shows a toast, registers a push alias, writes the new token into TokenStore and replaces the
 * login screen with MainRevisionActivity. An error with code 40001 opens BindAccountActivity with
 * the login details held in the fields; every other error shows the server message.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.BindAccountActivity;
import com.valrira.hpcalligraphy.activity.LoginActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LoginResponseData;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import prefs.SpUtils;
import retrofit2.Call;

public class LoginCallback extends HttpCallback<BaseResponse<LoginResponseData>> {
    private final LoginActivity activity;
    /**
     * openId, type and accessToken are only forwarded to BindAccountActivity in the 40001 case.
     */
    private final String openId;
    private final String type;
    private final String accessToken;

    public LoginCallback(LoginActivity activity, String openId, String type, String accessToken) {
        this.activity = activity;
        this.openId = openId;
        this.type = type;
        this.accessToken = accessToken;
    }

    @Override
    public void onError(int code, String msg) {
        // The loading indicator is dismissed first on both paths, before any screen change or
        // toast.
        activity.dismissLoading();
        if (code == 40001) { //未绑定
            Intent intent = new Intent(activity.context, BindAccountActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("openid", openId);
            bundle.putString("type", type);
            bundle.putString("access_token", accessToken);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(Call<BaseResponse<LoginResponseData>> call, BaseResponse<LoginResponseData> response) {
        activity.dismissLoading();
        MobclickAgent.onEvent(activity.context, "login_success");
        // Saves the number still in the input field when the response arrives, under the account
        // key.
        SpUtils.putString(activity.context, "account", activity.editPhonenum.getText().toString());
        LoginResponseData loginResponseData = response.getData();
        int cridits = loginResponseData.getCridits();
        // A positive credit count is added to the toast, e.g. 5 gives the text ending in +5 and
        // the credits word; zero or less shows the plain success toast.
        if (cridits > 0) {
            String loginSuccessReward = "登录成功,+" + cridits + "积分";
            Toast.makeText(activity.context, loginSuccessReward, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.context, "登录成功", Toast.LENGTH_SHORT).show();
        }
        String token = loginResponseData.getToken();
        String user_id = loginResponseData.getUser_id();
        SpUtils.putString(activity.context, "USER_ID", user_id);

        // 设置推送别名
        PushAgent.getInstance(activity.context).addAlias(user_id, "cjkt_id", new AliasCallback(this));

        // Only the token is replaced: the stored RefreshTokenData is read, its token set, and the
        // same object written back.
        RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
        refreshTokenData.setToken(token);
        TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);

        Intent intent = new Intent(activity.context, MainRevisionActivity.class);
        activity.startActivity(intent);
        // finish removes LoginActivity from the back stack, so Back from the main screen does not
        // return to login.
        activity.finish();
    }
}
