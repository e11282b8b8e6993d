/*
 * Builds the library's interceptors. Each call creates a new instance, so nothing is shared
 * between clients, and each progress variant keeps the listener passed in.
 */
package com.obvimex.libhttp.interceptor;

import com.obvimex.libhttp.progress.ProgressRequestListener;
import com.obvimex.libhttp.progress.ProgressResponseListener;

import okhttp3.Interceptor;

public class InterceptorHelper {
    public static Interceptor getTokenInterceptor() {
        return new TokenInterceptor();
    }

    public static Interceptor getRequestProgressInterceptor(ProgressRequestListener listener) {
        return new RequestProgressInterceptor(listener);
    }

    public static Interceptor getResponseProgressInterceptor(ProgressResponseListener listener) {
        return new ResponseProgressInterceptor(listener);
    }
}
