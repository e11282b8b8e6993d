package com.obvimex.libhttp.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and url, and the status of its answer.
 */
public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("HTTP", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("HTTP", response.code() + " " + request.url());
        return response;
    }
}
