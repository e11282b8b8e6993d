/*
 * Completes the one-click login request. On failure it routes by error code to the login screen or
 * to registration. On success it stores the account and user id, registers a push alias, puts the
 * new token into the shared TokenStore and opens either the detail-info screen or the main screen
 * before finishing this activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import prefs.SpUtils;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.valrira.hpcalligraphy.activity.RegisterActivity;
import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LoginResponseData;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import retrofit2.Call;

public class OneClickLoginCallback extends HttpCallback<BaseResponse<LoginResponseData>> {
    public final OneClickLoginActivity activity;

    public OneClickLoginCallback(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String error) {
        activity.dismissLoading();
        if (code == 50002) {
            OneClickLoginActivity.gotoLoginActivity(activity);
        } else if (code == 50003) {
            Intent intent = new Intent(activity.context, RegisterActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("account", activity.editPhonenum.getText().toString());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            OneClickLoginActivity.gotoLoginActivity(activity);
        }
    }

    @Override
    public void onSuccess(Call<BaseResponse<LoginResponseData>> call, BaseResponse<LoginResponseData> response) {
        activity.dismissLoading();
        // 登录成功后把手机号保存在信息中
        MobclickAgent.onEvent(activity.context, "login_success");
        SpUtils.putString(activity.context, "account", activity.editPhonenum.getText().toString());
        LoginResponseData loginResponseData = response.getData();
        int credits = loginResponseData.getCridits();
        // The credits bonus appears in the toast only when it is positive.
        if (credits > 0) {
            Toast.makeText(activity.context, "登录成功" + ",+" + credits + "积分", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.context, "登录成功", Toast.LENGTH_SHORT).show();
        }
        String freshToken = loginResponseData.getToken();
        String userId = loginResponseData.getUser_id();
        // The alias type is "cjkt_id", and its result goes to OneClickVerifyAddAliasCallback,
        // which holds this callback.
        PushAgent.getInstance(activity.context).addAlias(userId, "cjkt_id", new OneClickVerifyAddAliasCallback(this));
        SpUtils.putString(activity.context, "USER_ID", userId);
        // The refresh data is read, changed and written back, so only the token is replaced and
        // its other fields keep their values.
        RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
        refreshTokenData.setToken(freshToken);
        TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);
        //判断是否第一次登陆,如果第一次登陆，则跳转到注册详细信息界面
        int isFirst = loginResponseData.getTotal_login_times();
        // For example, total_login_times 1 opens RegisterDetailInfoActivity with jumpClass naming
        // MainRevisionActivity, while 2 or more opens MainRevisionActivity directly.
        if (isFirst == 1) {
            //如果登陆次数为1说明是第一次登陆
            Intent intent = new Intent(activity.context, RegisterDetailInfoActivity.class);//登录到详细信息页面
            Bundle bundle = new Bundle();
            bundle.putString("jumpClass", MainRevisionActivity.class.getName());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.context, MainRevisionActivity.class);
            activity.startActivity(intent);
        }
        // Finishing in both branches removes this login screen from the back stack.
        activity.finish();
    }
}
