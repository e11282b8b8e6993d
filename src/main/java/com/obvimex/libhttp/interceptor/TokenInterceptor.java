/*
 * Copies tokens from the shared TokenStore onto each request just before it is sent.
 */
package com.obvimex.libhttp.interceptor;

import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored login token and csrf token with every request, as the headers "token" and
 * "csrf_token".
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The store is read on every call, so a token saved after a refresh is used by the next
        // request.
        RefreshTokenData data = TokenStore.getTokenStore().getRefreshTokenData();
        if (data != null) {
            // Each value is checked first because header rejects null; header also replaces any
            // earlier value with the same name.
            if (data.getToken() != null) {
                builder.header("token", data.getToken());
            }
            if (data.getCsrf_code_value() != null) {
                builder.header("csrf_token", data.getCsrf_code_value());
            }
        }
        return chain.proceed(builder.build());
    }
}
