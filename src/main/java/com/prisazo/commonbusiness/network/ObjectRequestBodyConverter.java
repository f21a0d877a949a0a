/*
 * Turns any value into a JSON request body using a fresh default Gson. When the value serializes
 * to a JSON object, project, sign, item and userId are filled in from the app's managers wherever
 * the object lacks them. Arrays and primitives are sent as serialized.
 */
package com.prisazo.commonbusiness.network;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.core.utils.CoreManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class ObjectRequestBodyConverter implements Converter<Object, RequestBody> {
    @Override
    public RequestBody convert(Object value) throws IOException {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(value);
        if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // Existing keys win: a value that already has "userId" keeps it, and only missing keys
            // are looked up.
            if (!jsonObject.has("project")) {
                jsonObject.addProperty("project", AppManager.getInstance().getRepository().getProject());
            }
            if (!jsonObject.has("sign")) {
                jsonObject.addProperty("sign", CoreManager.generateEncryptedString());
            }
            if (!jsonObject.has("item")) {
                jsonObject.addProperty("item", AppManager.getInstance().getRepository().getItem());
            }
            // Unlike SignedRequestBodyConverter, userId is added here without checking the login
            // state.
            if (!jsonObject.has("userId")) {
                jsonObject.addProperty("userId", AppManager.getInstance().getClient().getUserId());
            }
            return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } else {
            return RequestBody.create(MediaType.parse("application/json"), jsonElement.toString());
        }
    }
}
