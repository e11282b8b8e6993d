/*
 * Builds Retrofit services that report upload or download progress. A static block prepares one
 * shared RetrofitBuilder with logging, a token interceptor, Gson conversion and a base URL. Each
 * factory method then adds a progress interceptor for the given listener before building and
 * creating the service.
 */
package com.obvimex.libhttp.progress;

import app.util.AppInfo;
import util.AppUtil;

import com.obvimex.libhttp.RetrofitBuilder;
import com.obvimex.libhttp.interceptor.InterceptorHelper;

import retrofit2.converter.gson.GsonConverterFactory;

public class ProgressServiceFactory {

    public static RetrofitBuilder mRetrofitBuilder;

    static {
        RetrofitBuilder builder = new RetrofitBuilder()
                .addLogInterceptor()
                .addInterceptor(InterceptorHelper.getTokenInterceptor())
                .addConverterFactory(GsonConverterFactory.create());
        // Runs before AppInfo.appDir is read as the base URL.
        AppUtil.init();
        mRetrofitBuilder = builder.baseUrl(AppInfo.appDir);
    }

    public static <T> T createReqeustService(Class<T> service, ProgressRequestListener listener) {
        return mRetrofitBuilder.addInterceptor(InterceptorHelper.getRequestProgressInterceptor(listener)).build().create(service);
    }

    public static <T> T createResponseService(Class<T> service, ProgressResponseListener listener) {
        return mRetrofitBuilder.addInterceptor(InterceptorHelper.getResponseProgressInterceptor(listener)).build().create(service);
    }
}
