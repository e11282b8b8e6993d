/*
 * Handles the reply to the quick phone login request. On success it saves the typed phone number
 * and the user id in preferences, shows a toast that mentions any credits earned, and registers
 * the user id as a push alias. It then writes the new token into the shared token store, opens the
 * main screen with the new-user flag, and closes the login screen. On failure it shows the
 * server's message. Every step reaches the login activity through the outer click listener.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LoginSmsBean;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;
import com.umeng.message.PushAgent;

import prefs.SpUtils;
import retrofit2.Call;

public class FastLoginCallback extends HttpCallback<BaseResponse<LoginSmsBean>> {
    public final FastLoginClickListener outer;

    public FastLoginCallback(FastLoginClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Call<BaseResponse<LoginSmsBean>> call, BaseResponse<LoginSmsBean> response) {
        // The loading dialog is closed first on both the success and the error paths.
        outer.activity.dismissLoading();
        LoginSmsBean loginSmsBean = response.getData();
        // The number is read from the phone field at reply time, not at the time of the request.
        SpUtils.putString(outer.activity.context, "account", outer.activity.etLoginPhone.getText().toString());
        int credit=loginSmsBean.getCredits();
        // With 5 credits the toast reads "登录成功,+5积分"; with 0 or fewer credits no credit count is
        // shown.
        if (credit>0){
            Toast toast= Toast.makeText(outer.activity.context, "登录成功,+"+credit+"积分", Toast.LENGTH_SHORT);
            toast.show();
        }else {
            Toast toast= Toast.makeText(outer.activity.context, "登录成功", Toast.LENGTH_SHORT);
            toast.show();
        }
        String token=loginSmsBean.getToken();
        String userId=loginSmsBean.getUser_id();
        PushAgent mPushAgent=PushAgent.getInstance(outer.activity.context);
        // The user id is bound as an alias of type "cjkt_id", and AddAliasCallback receives the id
        // as well.
        mPushAgent.addAlias(userId, "cjkt_id", new AddAliasCallback(this, userId));
        SpUtils.putString(outer.activity.context,"USER_ID",userId);
        // The stored token data is read, changed and written back, so only its token field takes
        // the new value.
        RefreshTokenData refreshTokenData= TokenStore.getTokenStore().getRefreshTokenData();
        refreshTokenData.setToken(token);
        TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);
        Intent intent=new Intent(outer.activity.context, MainRevisionActivity.class);
        Bundle bundle=new Bundle();
        // The "newUser" flag tells the main screen whether the account was just created.
        bundle.putBoolean("newUser",loginSmsBean.isNewX());
        intent.putExtras(bundle);
        outer.activity.startActivity(intent);
        // The login screen is finished so that back from the main screen does not return to it.
        outer.activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        outer.activity.dismissLoading();
        Toast.makeText(outer.activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
