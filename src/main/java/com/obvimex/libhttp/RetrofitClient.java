package com.obvimex.libhttp;

import app.util.AppInfo;

import com.obvimex.libhttp.interceptor.InterceptorHelper;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service of the app's backend. It is built again when the base url (AppInfo.appDir,
 * which the login screen's server switch changes) is no longer the one it was built for.
 */
public class RetrofitClient {
    public static APIService apiService;
    public static String baseUrl;

    public static synchronized APIService getAPIService() {
        String url = AppInfo.appDir;
        if (apiService == null || !url.equals(baseUrl)) {
            apiService = new RetrofitBuilder()
                    .addLogInterceptor()
                    .addInterceptor(InterceptorHelper.getTokenInterceptor())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(url)
                    .build()
                    .create(APIService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
