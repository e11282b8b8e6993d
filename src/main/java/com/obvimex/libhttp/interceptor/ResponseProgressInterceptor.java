/*
 * Lets the rest of the chain run first, then replaces the response body with a
 * ProgressResponseBody tied to the listener, keeping the status and headers.
 */
package com.obvimex.libhttp.interceptor;

import com.obvimex.libhttp.progress.ProgressResponseBody;
import com.obvimex.libhttp.progress.ProgressResponseListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Reports the download progress of a response body to the listener.
 */
public class ResponseProgressInterceptor implements Interceptor {
    public final ProgressResponseListener listener;

    public ResponseProgressInterceptor(ProgressResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The body is only wrapped here, not read; it is read later by whoever consumes the
        // returned response.
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }
}
