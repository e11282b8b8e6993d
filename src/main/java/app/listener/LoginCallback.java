/*
 * Handles the account-bind login reply. An error shows the server message as a toast. On success
 * the new token is stored, a toast shows any earned credits, the user id is registered as a push
 * alias, and the main screen is opened. The toasts, the push agent and the activity start all use
 * the owner fragment's context.
 */
package app.listener;

import android.content.Intent;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.fragment.HaveAccountBindFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LoginResponseData;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;
import com.umeng.message.PushAgent;

import retrofit2.Call;

public class LoginCallback extends HttpCallback<BaseResponse<LoginResponseData>> {
    public final HaveAccountBindFragment owner;

    public LoginCallback(HaveAccountBindFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int statusCode, String message) {
        Toast.makeText(owner.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<LoginResponseData>> call, BaseResponse<LoginResponseData> response) {
        String token = response.getData().getToken();
        int cridits = response.getData().getCridits();
        String user_id = response.getData().getUser_id();

        // Only the token in the stored token data is replaced before it is saved back.
        RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
        refreshTokenData.setToken(token);
        TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);
        // Credits of 5 give the toast with +5; zero or negative credits give the plain success
        // text.
        if (cridits > 0) {
            Toast.makeText(owner.context, "登录成功,+" + cridits + "积分", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.context, "登录成功", Toast.LENGTH_SHORT).show();
        }
        //登录成功后注册友盟别名
        PushAgent mPushAgent = PushAgent.getInstance(owner.context);
        mPushAgent.addAlias(user_id, "cjkt_id", new AddAliasCallback(this));
        Intent intent = new Intent(owner.context, MainRevisionActivity.class);
        owner.context.startActivity(intent);
    }
}
