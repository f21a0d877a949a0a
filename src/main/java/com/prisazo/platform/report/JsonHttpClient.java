/*
 * Posts JSON bodies with OkHttp. postJson blocks and returns the response text, while
 * postJsonAsync queues the call and reports through the callback on an OkHttp worker thread.
 */
package com.prisazo.platform.report;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class JsonHttpClient {
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Throws IOException on a network failure or a non-2xx status. Try-with-resources closes the
     * response after its body has been read.
     */
    public static String postJson(String url, String jsonBody) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        Request request = new Request.Builder().url(url).post(body).header("Content-Type", "application/json; charset=utf-8").build();

        try (Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
            String ss;
            ss = response.body().string();
            return ss;
        }
    }

    public static void postJsonAsync(String url, String jsonBody, Callback callback) {
        // Creates a new client on each call instead of using the shared httpClient field.
        OkHttpClient httpClient = new OkHttpClient();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        Request request = new Request.Builder().url(url).post(body).header("Content-Type", "application/json; charset=utf-8").build();
        Call call = httpClient.newCall(request);
        call.enqueue(callback);
    }
}
