/*
 * Wraps each outgoing request body so that writing it goes through ProgressRequestBody with the
 * listener, while requests without a body pass through unchanged.
 */
package com.obvimex.libhttp.interceptor;

import com.obvimex.libhttp.progress.ProgressRequestBody;
import com.obvimex.libhttp.progress.ProgressRequestListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports the upload progress of a request body to the listener.
 */
public class RequestProgressInterceptor implements Interceptor {
    public final ProgressRequestListener listener;

    public RequestProgressInterceptor(ProgressRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A request with no body, such as a plain GET, has nothing to upload, so it is sent on as
        // it is.
        if (request.body() == null) {
            return chain.proceed(request);
        }
        // Rebuilding from the request keeps its url, headers and method, and only the body is
        // swapped.
        Request progressRequest = request.newBuilder()
                .method(request.method(), new ProgressRequestBody(request.body(), listener))
                .build();
        return chain.proceed(progressRequest);
    }
}
