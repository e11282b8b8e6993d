package com.obvimex.libhttp.callback;

import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.exception.TokenExceptions;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the Retrofit calls. Each answer's time is kept as the request time. An envelope with code 0 goes to onSuccess; an expired token
 * (40005) or csrf token (40009) is renewed and the call sent once more; a token the server no
 * longer accepts (40004, 40010, 40012) or a login on another device (40011) logs out through TokenStore
 * (the relogin dialog); every other code, an HTTP error or a failed connection goes to onError.
 */
public abstract class HttpCallback<T> implements Callback<T> {
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_EMPTY = -2;

    /**
     * Set once the call has been sent again after a renewal, so a second renewal code ends in onError.
     */
    public boolean retried;

    public abstract void onSuccess(Call<T> call, T response);

    public abstract void onError(int code, String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The server's clock (Date header, in seconds) is what live times and weeks are read against.
        java.util.Date date = response.headers().getDate("Date");
        if (date != null) {
            TokenStore.getTokenStore().saveRequestTime(date.getTime() / 1000);
        }
        T body = response.body();
        if (!response.isSuccessful()) {
            onError(response.code(), response.message());
            return;
        }
        if (body == null) {
            onError(ERROR_EMPTY, "服务器无数据返回");
            return;
        }
        if (!(body instanceof BaseResponse)) {
            onSuccess(call, body);
            return;
        }
        BaseResponse<?> baseResponse = (BaseResponse<?>) body;
        String csrfToken = baseResponse.getCsrf_token();
        if (csrfToken != null && !csrfToken.isEmpty()) {
            TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData(null, csrfToken));
        }
        int code = baseResponse.getCode();
        switch (code) {
            case 0:
                onSuccess(call, body);
                break;
            case TokenExceptions.TOKEN_INVALID:
                if (!retried) {
                    retried = true;
                    RetrofitClient.getAPIService().getRefreshToken().enqueue(new RenewCallback<T, RefreshTokenData>(call, this));
                } else {
                    onError(code, baseResponse.getMsg());
                }
                break;
            case TokenExceptions.CSRF_INVALID:
                if (!retried) {
                    retried = true;
                    RetrofitClient.getAPIService().getCsrfToken().enqueue(new RenewCallback<T, com.obvimex.libhttp.model.CsrfTokenData>(call, this));
                } else {
                    onError(code, baseResponse.getMsg());
                }
                break;
            case TokenExceptions.TOKEN_MISS:
            case TokenExceptions.TOKEN_NOT_EXIST:
            case TokenExceptions.TOKEN_NEED_LOGIN:
                TokenStore.getTokenStore().forceLogout(false);
                onError(code, baseResponse.getMsg());
                break;
            case TokenExceptions.OTHER_LOGIN:
                TokenStore.getTokenStore().forceLogout(true);
                onError(code, baseResponse.getMsg());
                break;
            default:
                onError(code, baseResponse.getMsg());
                break;
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        onError(ERROR_NETWORK, "网络连接失败，请检查网络");
    }
}
