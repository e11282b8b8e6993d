package com.obvimex.libhttp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands the body to the next converter and turns an envelope with a token or csrf code into the
 * matching exception.
 */
public class TokenCodeConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new TokenCodeConverter(retrofit.nextResponseBodyConverter(this, type, annotations));
    }
}
