/*
 * Finishes a password login started by FastLoginClickListener, reaching the login screen through
 * that owner's activity. Both outcomes first dismiss the loading indicator. Success records an
 * analytics event and saves the typed phone number as the account. It then stores the user id and
 * token, registers a push alias, opens the main screen and closes the login screen. A failure only
 * shows the server's message.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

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

public class FastLoginPasswordCallback extends HttpCallback<BaseResponse<LoginResponseData>> {

    public final FastLoginClickListener owner;

    public FastLoginPasswordCallback(FastLoginClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int i, String s) {
        owner.activity.dismissLoading();
        Toast.makeText(owner.activity.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<LoginResponseData>> call, BaseResponse<LoginResponseData> response) {
        owner.activity.dismissLoading();
        MobclickAgent.onEvent(owner.activity.context, "login_success");

        // The account is read from the phone field when the reply arrives, not when the request
        // was sent.
        SpUtils.put(owner.activity.context, "account", owner.activity.etLoginPhone.getText().toString());
        LoginResponseData datas = response.getData();
        int cridits = datas.getCridits();
        // For example, 10 credits gives a success toast that includes "+10", while 0 or fewer
        // gives the plain success text.
        if (cridits > 0) {
            Toast.makeText(owner.activity.context, "登录成功,+" + cridits + "积分", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.activity.context, "登录成功", Toast.LENGTH_SHORT).show();
        }

        String token = datas.getToken();
        String id = datas.getUser_id();
        // The alias callback is built with this callback and the same user id that is saved on the
        // next line.
        PushAgent.getInstance(owner.activity.context).addAlias(id, "cjkt_id", new PasswordLoginAddAliasCallback(this, id));
        SpUtils.put(owner.activity.context, "USER_ID", id);
        // The stored refresh data is read, given the new token and written back, so its other
        // fields keep their values.
        RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
        refreshTokenData.setToken(token);
        TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);
        Intent intent = new Intent(owner.activity.context, MainRevisionActivity.class);

        Bundle bundle = new Bundle();
        // For example, a total login count of 1 sends newUser as true, while 0 or 2 sends false.
        bundle.putBoolean("newUser", datas.getTotal_login_times() == 1 ? true : false); //登陆成功进入主界面携带信息

        intent.putExtras(bundle);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
