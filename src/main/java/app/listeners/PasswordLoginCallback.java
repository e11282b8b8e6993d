/*
 * Password login callback. On error it dismisses loading and toasts the server message. On success
 * it records an analytics event and saves the typed phone number and the user id in preferences.
 * It registers a push alias, replaces the stored token, then opens the main screen with a new-user
 * flag and finishes the login screen.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LoginActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;

public class PasswordLoginCallback extends com.obvimex.libhttp.callback.HttpCallback<com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.LoginResponseData>> {
    public final LoginActivity activity;
    public PasswordLoginCallback(LoginActivity activity) { this.activity = activity; }
    @Override
    public void onError(int code, String message) { this.activity.dismissLoading(); android.widget.Toast.makeText(this.activity, message, android.widget.Toast.LENGTH_SHORT).show(); }
    @Override
    public void onSuccess(retrofit2.Call<com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.LoginResponseData>> call, com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.LoginResponseData> baseResponse) {
        this.activity.dismissLoading();
        com.umeng.analytics.MobclickAgent.onEvent(this.activity.context, "login_success");
        // The account saved is the text in the phone field, not a value from the response.
        prefs.SpUtils.putString(this.activity.context, "account", this.activity.editPhonenum.getText().toString());
        com.obvimex.libhttp.model.LoginResponseData data = baseResponse.getData();
        int incentive = data.getCridits();
        // A positive credit count is appended to the toast, e.g. 5 gives "登录成功,+5积分"; zero or less
        // gives the plain message.
        if (incentive > 0) { android.widget.Toast.makeText(this.activity.context, "登录成功,+" + incentive + "积分", android.widget.Toast.LENGTH_SHORT).show(); } else { android.widget.Toast.makeText(this.activity.context, "登录成功", android.widget.Toast.LENGTH_SHORT).show(); }
        String token = data.getToken();
        String user_id = data.getUser_id();
        // The alias result arrives later in PushAliasCallback, which receives this callback and
        // the user id; the login flow continues without it.
        com.umeng.message.PushAgent.getInstance(this.activity.context).addAlias(user_id, "cjkt_id", new PushAliasCallback(this, user_id));
        prefs.SpUtils.putString(this.activity.context, "USER_ID", user_id);
        // The stored refresh data object is fetched, only its token is replaced, and it is written
        // back, so its other fields are kept.
        com.obvimex.libhttp.model.RefreshTokenData refreshTokenData = com.obvimex.libhttp.token.TokenStore.getTokenStore().getRefreshTokenData();
        refreshTokenData.setToken(token);
        com.obvimex.libhttp.token.TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);
        android.content.Intent mIntent = new android.content.Intent(this.activity.context, MainRevisionActivity.class);
        android.os.Bundle bundle = new android.os.Bundle();
        // newUser is true only when the total login count is exactly 1.
        bundle.putBoolean("newUser", data.getTotal_login_times() == 1);
        mIntent.putExtras(bundle);
        this.activity.startActivity(mIntent);
        // Finishing here keeps the back button from returning to the login screen.
        this.activity.finish();
    }

}
