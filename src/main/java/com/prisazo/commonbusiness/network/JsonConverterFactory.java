/*
 * Retrofit converter factory that returns a converter for every type, all sharing one Gson.
 * Request bodies are serialized with added signing fields through SignedRequestBodyConverter, and
 * responses are decoded through ResponseBodyConverter.
 */
package com.prisazo.commonbusiness.network;

import com.prisazo.commonbusiness.base.BaseApp;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static JsonConverterFactory create(Gson gson) {
        Objects.requireNonNull(gson, "gson == null");
        return new JsonConverterFactory(gson);
    }

    /**
     * Uses the application-wide Gson, so BaseApp.instance must already be set when this is called.
     */
    public static JsonConverterFactory createDefault() {
        return create(BaseApp.instance.getGson());
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // SignedRequestBodyConverter writes with this adapter only when it cannot build a JSON
        // object from the value.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // 自定义请求体转换器
        return new SignedRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }

}
