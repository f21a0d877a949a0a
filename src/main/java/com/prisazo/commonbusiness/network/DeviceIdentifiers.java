package com.prisazo.commonbusiness.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

/**
 * Reads a response body as JSON with the adapter of the declared response type.
 */
class DeviceIdentifiers {

    static <T> T parseResponse(ResponseBody body, Gson gson, Charset charset, TypeAdapter<T> adapter) throws IOException {
        try {
            JsonReader reader = gson.newJsonReader(new InputStreamReader(body.byteStream(), charset));
            return adapter.read(reader);
        } finally {
            body.close();
        }
    }
}
