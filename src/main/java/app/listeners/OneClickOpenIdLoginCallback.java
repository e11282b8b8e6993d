/*
 * Handles the server reply to a third-party openid login. On success it records the login for
 * analytics and preferences, greets the user, registers the push alias, stores the new token, and
 * moves to the main screen, closing this one. Error code 40001 instead hands the openid, login
 * type and access token to the bind-account screen. Other errors are only shown as a toast.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.BindAccountActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LoginResponseData;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import retrofit2.Call;

import prefs.SpUtils;

public class OneClickOpenIdLoginCallback extends HttpCallback<BaseResponse<LoginResponseData>> {
    private final OneClickLoginActivity activity;
    /**
     * These three values are used only on the 40001 path, to carry the third-party credentials
     * into the bind-account screen.
     */
    private final String openId;
    private final String loginType;
    private final String accessToken;

    public OneClickOpenIdLoginCallback(OneClickLoginActivity activity, String openId, String loginType, String accessToken) {
        this.activity = activity;
        this.openId = openId;
        this.loginType = loginType;
        this.accessToken = accessToken;
    }

    @Override
    public void onSuccess(Call<BaseResponse<LoginResponseData>> call, BaseResponse<LoginResponseData> response) {
        activity.dismissLoading();
        MobclickAgent.onEvent(activity.context, "login_success");
        SpUtils.putString(activity.context, "account", activity.editPhonenum.getText().toString());
        LoginResponseData data = response.getData();
        // The credits value drives the greeting: 5 gives the success text with "+5积分" appended,
        // while 0 or less gives the plain success text.
        int firstLogin = data.getCridits();
        if (firstLogin > 0) {
            Toast.makeText(activity.context, "登录成功,+" + firstLogin + "积分", Toast.LENGTH_SHORT)
                .show();
        } else {
            Toast.makeText(activity.context, "登录成功", Toast.LENGTH_SHORT).show();
        }
        String tokenData = data.getToken();
        String userId = data.getUser_id();
        SpUtils.putString(activity.context, "USER_ID", userId);
        // The push alias is the user id under the cjkt_id type, and
        // ThirdPartyLoginAddAliasCallback receives the result.
        PushAgent.getInstance(activity.context).addAlias(userId, "cjkt_id", new ThirdPartyLoginAddAliasCallback(this, userId));
        // The current refresh-token data is read from the store, only its token is replaced, and
        // it is written back, so the other values it holds are left as they were.
        RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
        refreshTokenData.setToken(tokenData);
        TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);

        Intent intent = new Intent(activity.context, MainRevisionActivity.class);
        // A total login count of exactly 1 marks a new user. A count of 2 or more passes false.
        intent.putExtra("newUser", data.getTotal_login_times() == 1 ? true : false);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoading();
        // On 40001 this screen stays open underneath, and binding starts with the three values
        // given to the constructor.
        if (code == 40001) {
            Intent intent = new Intent(activity.context, BindAccountActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("openid", openId);
            bundle.putString("type", loginType);
            bundle.putString("access_token", accessToken);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
