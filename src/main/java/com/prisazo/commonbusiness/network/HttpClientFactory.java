package com.prisazo.commonbusiness.network;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient the app's extra clients derive from (newBuilder), so they share its
 * connection pool and dispatcher.
 */
public class HttpClientFactory {
    private static final OkHttpClient client = new OkHttpClient();

    public static OkHttpClient getClient() {
        return client;
    }
}
