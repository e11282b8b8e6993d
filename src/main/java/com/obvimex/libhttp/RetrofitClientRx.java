package com.obvimex.libhttp;

import app.util.AppInfo;

import com.obvimex.libhttp.interceptor.InterceptorHelper;
import com.obvimex.libhttp.proxy.ProxyHandler;

import java.lang.reflect.Proxy;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service whose methods return Observables. Its answers with a token or csrf code
 * end in the matching exception (see TokenCodeConverterFactory); getProxyAPIService wraps it in
 * ProxyHandler, which renews the token or csrf token and retries.
 */
public class RetrofitClientRx {
    public static APIService apiRxService;
    public static APIService proxyService;
    public static String baseUrl;

    public static synchronized APIService getAPIRxService() {
        String url = AppInfo.appDir;
        if (apiRxService == null || !url.equals(baseUrl)) {
            apiRxService = new RetrofitBuilder()
                    .addLogInterceptor()
                    .addInterceptor(InterceptorHelper.getTokenInterceptor())
                    .addConverterFactory(new TokenCodeConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(url)
                    .build()
                    .create(APIService.class);
            proxyService = null;
            baseUrl = url;
        }
        return apiRxService;
    }

    public static synchronized APIService getProxyAPIService() {
        APIService service = getAPIRxService();
        if (proxyService == null) {
            proxyService = (APIService) Proxy.newProxyInstance(APIService.class.getClassLoader(),
                    new Class<?>[]{APIService.class}, new ProxyHandler(service));
        }
        return proxyService;
    }
}
