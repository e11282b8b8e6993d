/*
 * Callback for a CSRF token request on the login screen; on success it writes the returned token
 * into the refresh-token data kept by the shared TokenStore.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LoginActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CsrfTokenData;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;

import retrofit2.Call;

public class LoginCsrfCallback extends HttpCallback<BaseResponse<CsrfTokenData>> {

    public final LoginActivity loginActivity;

    public LoginCsrfCallback(LoginActivity loginActivity) {

        this.loginActivity = loginActivity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<CsrfTokenData>> call, BaseResponse<CsrfTokenData> response) {
        // Reads the stored refresh-token data, changes only its CSRF code value, and saves the
        // same object back so its other fields stay as they were.
        RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
        refreshTokenData.setCsrf_code_value(response.getCsrf_token());
        TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);
    }

    @Override
    public void onError(int code, String errorMsg) {

    }
}
