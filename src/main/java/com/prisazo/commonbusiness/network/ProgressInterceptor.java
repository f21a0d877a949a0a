package com.prisazo.commonbusiness.network;

import java.io.IOException;

import io.reactivex.Observer;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each response body in a ProgressResponseBody, so reading it reports the download
 * percentage to the observer.
 */
public class ProgressInterceptor implements Interceptor {
    private final Observer<Integer> observer;

    public ProgressInterceptor(Observer<Integer> observer) {
        this.observer = observer;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder().body(new ProgressResponseBody(response.body(), observer)).build();
    }
}
