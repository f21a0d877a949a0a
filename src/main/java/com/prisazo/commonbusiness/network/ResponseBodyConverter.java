/*
 * Retrofit response converter that hands each body, the Gson instance, UTF-8 and the type adapter
 * to DeviceIdentifiers.parseResponse, returning its result as the declared type.
 */
package com.prisazo.commonbusiness.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;
    private final Gson gson;
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Package-private, so instances come from JsonConverterFactory in this package.
     */
    ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return DeviceIdentifiers.parseResponse(value, gson, UTF8_CHARSET, adapter);
    }
}
