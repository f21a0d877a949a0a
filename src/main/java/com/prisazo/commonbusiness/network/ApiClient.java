/*
 * Builds a Retrofit instance for one base URL on top of the shared OkHttp client. A
 * ProgressInterceptor fed by the given observer is added as a network interceptor, and every body
 * goes through the project's JSON converter. createService then makes typed service proxies from
 * that single instance.
 */
package com.prisazo.commonbusiness.network;

import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {
    private Retrofit retrofit;

    public ApiClient(String baseUrl, Observer<Integer> observer) {
        ProgressInterceptor progressInterceptor = new ProgressInterceptor(observer);
        // newBuilder starts from the shared client's settings, so the retry flag, the five-minute
        // connect timeout and the progress interceptor apply only to this derived client.
        OkHttpClient client = HttpClientFactory.getClient().newBuilder()
                .retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.MINUTES)
                .addNetworkInterceptor(progressInterceptor)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.createDefault())
                .build();
    }

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
