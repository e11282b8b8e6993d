/*
 * Stores a new CSRF value in the shared TokenStore after a refresh. It reads the current
 * refresh-token data, sets its csrf code value from the response and writes the object back; an
 * error leaves the stored data unchanged.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CsrfTokenData;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;

import retrofit2.Call;

public class RefreshCsrfTokenCallback extends HttpCallback<BaseResponse<CsrfTokenData>> {
    public final OneClickLoginActivity activity;

    public RefreshCsrfTokenCallback(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<CsrfTokenData>> call, BaseResponse<CsrfTokenData> response) {
        RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
        // The token comes from the response's own getCsrf_token, not from its data payload.
        refreshTokenData.setCsrf_code_value(response.getCsrf_token());
        TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);
    }

    @Override
    public void onError(int code, String msg) {
    }
}
