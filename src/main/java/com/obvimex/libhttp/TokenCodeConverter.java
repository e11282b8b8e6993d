/*
 * Sits in front of the next converter, usually Gson, for the Observable service: the body is
 * parsed first, then an envelope's csrf token is stored and its code checked, so a login-related
 * code reaches the Observable as an IOException rather than as a value.
 */
package com.obvimex.libhttp;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.exception.TokenExceptions;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public class TokenCodeConverter implements Converter<ResponseBody, Object> {
    public final Converter<ResponseBody, ?> delegate;

    public TokenCodeConverter(Converter<ResponseBody, ?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        Object body = delegate.convert(value);
        if (body instanceof BaseResponse) {
            BaseResponse<?> response = (BaseResponse<?>) body;
            // A csrf token carried by the envelope replaces the stored one.
            if (response.getCsrf_token() != null && !response.getCsrf_token().isEmpty()) {
                TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData(null, response.getCsrf_token()));
            }
            // The csrf token is saved before this check, so a rejected answer's new token is still
            // kept; other codes pass through as values for SubscriberCallBack to judge.
            IOException e = TokenExceptions.of(response.getCode(), response.getMsg());
            if (e != null) {
                throw e;
            }
        }
        return body;
    }
}
