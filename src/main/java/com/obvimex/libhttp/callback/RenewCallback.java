package com.obvimex.libhttp.callback;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.model.CsrfTokenData;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the token or csrf token that a renewal call brought and sends the original call again
 * with the same callback. A failed renewal goes to the original callback's onError.
 */
public class RenewCallback<T, D> implements Callback<BaseResponse<D>> {
    public final Call<T> original;
    public final HttpCallback<T> callback;

    public RenewCallback(Call<T> original, HttpCallback<T> callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseResponse<D>> call, Response<BaseResponse<D>> response) {
        BaseResponse<D> body = response.body();
        if (body == null || body.getCode() != 0 || body.getData() == null) {
            if (body != null && body.getCode() != 0) {
                // The renewal itself was refused: handled like any answer of the original call.
                callback.onResponse(original, (Response<T>) (Response<?>) response);
                return;
            }
            callback.onError(response.code(), response.message());
            return;
        }
        D data = body.getData();
        if (data instanceof RefreshTokenData) {
            TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData(((RefreshTokenData) data).getToken(), body.getCsrf_token()));
        } else if (data instanceof CsrfTokenData) {
            TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData(null, ((CsrfTokenData) data).getCsrf_token()));
        }
        original.clone().enqueue(callback);
    }

    @Override
    public void onFailure(Call<BaseResponse<D>> call, Throwable t) {
        callback.onFailure(original, t);
    }
}
