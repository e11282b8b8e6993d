/*
 * Handles a request whose response carries a RegisterBean. On success the returned token replaces
 * the token in the stored refresh token data, and the fragment then loads personal data. On
 * failure the cancel button's text is reset, the button becomes clickable again and the message is
 * shown.
 */
package app.listener;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.model.RegisterBean;
import com.obvimex.libhttp.token.TokenStore;

import retrofit2.Call;

public class TokenRefreshCallback extends HttpCallback<BaseResponse<RegisterBean>> {
    public final RegisterFragment fragment;

    public TokenRefreshCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public void onError(int code, String msg) {
        RegisterFragment.getBtnCancel(this.fragment).setText((CharSequence)"");
        RegisterFragment.getBtnCancel(this.fragment).setClickable(true);
        Toast.makeText(this.fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<RegisterBean>> call, BaseResponse<RegisterBean> response) {
        String token = response.getData().getToken();
        // The stored refresh data object is read, changed and written back, so only its token
        // field is replaced.
        RefreshTokenData tokenData = TokenStore.getTokenStore().getRefreshTokenData();
        tokenData.setToken(token);
        TokenStore.getTokenStore().setRefreshTokenData(tokenData);
        // Personal data is loaded only after the new token has been stored.
        RegisterFragment.invokeLoadPersonal(this.fragment);
    }
}
