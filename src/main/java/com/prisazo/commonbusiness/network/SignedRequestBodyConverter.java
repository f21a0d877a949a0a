/*
 * Serializes a request value to a UTF-8 JSON body. When the value maps to a JSON object, it adds
 * sign, project, item and, for a logged-in client, userId wherever those keys are absent. If the
 * value is not an object, or building the object fails, it is written unchanged with the Gson type
 * adapter.
 */
package com.prisazo.commonbusiness.network;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.core.utils.CoreManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class SignedRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    SignedRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);

        // getAsJsonObject throws for arrays, primitives and JSON null. That sends the value to the
        // catch block and the adapter path, without added fields.
        try {
            // 修改请求体结构，加入签名
            JsonObject jsonObject = gson.toJsonTree(value).getAsJsonObject();
            if (jsonObject != null) {
                // For {"page":1} sent by a logged-out client, the body becomes page plus sign,
                // project and item. Keys already set by the caller are kept.
                if (!jsonObject.has("sign")) {
                    jsonObject.addProperty("sign", CoreManager.generateEncryptedString());
                }
                if (!jsonObject.has("project")) {
                    jsonObject.addProperty("project", AppManager.getInstance().getRepository().getProject());
                }
                if (!jsonObject.has("item")) {
                    jsonObject.addProperty("item", AppManager.getInstance().getRepository().getItem());
                }
                if (!jsonObject.has("userId")) {
                    // userId is left out entirely for a client that is not logged in.
                    if (AppManager.getInstance().getClient().isLoggedIn()) {
                        jsonObject.addProperty("userId", AppManager.getInstance().getClient().getUserId());
                    }
                }
            }
            gson.toJson(jsonObject, jsonWriter);
        } catch (Exception e) {
            adapter.write(jsonWriter, value);
        }
        // Closing flushes the writer chain into the buffer; reading the buffer before this could
        // miss characters still held by the writers.
        jsonWriter.close();

        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
