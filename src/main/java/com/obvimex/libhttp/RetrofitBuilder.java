/*
 * Wraps OkHttpClient.Builder and Retrofit.Builder behind one fluent chain, each setter returning
 * this; build() comes last and needs baseUrl set first, since Retrofit refuses to build without
 * one.
 */
package com.obvimex.libhttp;

import com.obvimex.libhttp.interceptor.LogInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Collects the interceptors of the OkHttp client and the factories of the Retrofit instance that
 * build() puts together.
 */
public class RetrofitBuilder {
    public final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    public final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

    public RetrofitBuilder addLogInterceptor() {
        // Interceptors run in the order added, so the log interceptor added first in
        // RetrofitClient is outermost, ahead of the token interceptor.
        clientBuilder.addInterceptor(new LogInterceptor());
        return this;
    }

    public RetrofitBuilder addInterceptor(Interceptor interceptor) {
        clientBuilder.addInterceptor(interceptor);
        return this;
    }

    public RetrofitBuilder addConverterFactory(Converter.Factory factory) {
        // Converters are asked in the order added and the first that accepts the type wins, which
        // is why TokenCodeConverterFactory goes before Gson in RetrofitClientRx.
        retrofitBuilder.addConverterFactory(factory);
        return this;
    }

    public RetrofitBuilder addCallAdapterFactory(CallAdapter.Factory factory) {
        retrofitBuilder.addCallAdapterFactory(factory);
        return this;
    }

    public RetrofitBuilder baseUrl(String baseUrl) {
        retrofitBuilder.baseUrl(baseUrl);
        return this;
    }

    public Retrofit build() {
        // The OkHttp client is made only here, so interceptors added after build() do not reach
        // the returned Retrofit.
        return retrofitBuilder.client(clientBuilder.build()).build();
    }
}
