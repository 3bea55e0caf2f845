/*
 * Plugs fastjson into Retrofit, so response bodies are parsed with fastjson instead of another
 * converter.
 */
package com.p2p.lend.base.rx;

import com.squareup.okhttp.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

/**
 * 用fastjson解析返回数据
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    /**
     * Every Type gets a FastJsonResponseBodyConverter and null is never returned, so any factory
     * added after this one is never asked about response bodies.
     */
    @Override
    public Converter<ResponseBody, ?> fromResponseBody(Type type, Annotation[] annotations) {
        return new FastJsonResponseBodyConverter<>(type);
    }
}
