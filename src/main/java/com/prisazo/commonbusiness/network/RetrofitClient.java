package com.prisazo.commonbusiness.network;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.core.utils.CoreManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * A client class for Retrofit that is responsible for building the OkHttp client,
 * logging requests/responses, and adding dynamic headers such as signatures.
 */
class RetrofitClient {

    // Retrofit instance for the API
    private Retrofit retrofit;

    // Custom headers to be added to the Retrofit requests
    private Headers.Builder headers;

    /**
     * Constructor for RetrofitClient.
     *
     * @param baseUrl The base URL for the API.
     */
    RetrofitClient(String baseUrl) {
        headers = new Headers.Builder();
        // The "md5" header is fixed when the client is built. Changing the test/production
        // decision afterwards does not update it unless addHeader replaces it.
        headers.add("md5", RetrofitServiceManager.getInstance().generateSign(baseUrl));

        // SSL/TLS configuration without custom certificates
        SslUtil.SslConfig sslConfig = SslUtil.createSslConfig(null, null, null);

        // Building the OkHttp client with various configurations
        OkHttpClient.Builder client = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .addInterceptor(this::interceptRequest)
                .sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                .hostnameVerifier(RetrofitClient::verifyHostname)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS);

        // Adding a custom logging interceptor
        client.addInterceptor(new LoggingInterceptor());

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.createDefault())
                .build();
    }

    /**
     * Interceptor method to add custom headers to each request.
     *
     * @param chain The interceptor chain.
     * @return The response after modifying the original request.
     * @throws IOException If an I/O error occurs during the interception.
     */
    private Response interceptRequest(Interceptor.Chain chain) throws IOException {
        // Generate signature header
        String signHeader = CoreManager.generateEncryptedString();

        // Apply headers and signature on top of the request's own headers
        Request.Builder builder = chain.request().newBuilder();
        Headers clientHeaders = headers.build();
        for (String name : clientHeaders.names()) {
            builder.header(name, clientHeaders.get(name));
        }
        return chain.proceed(builder
                .header("sign", signHeader)
                .header("project", AppManager.getInstance().getConfig().getProject())
                .header("item", AppManager.getInstance().getConfig().getItem())
                .build());
    }

    /**
     * Utility method to convert a RequestBody to a String.
     *
     * @param requestBody The request body to convert.
     * @return The string representation of the request body.
     * @throws IOException If an I/O error occurs during conversion.
     */
    private static String bodyToString(final RequestBody requestBody) throws IOException {
        // writeTo consumes the body into the buffer. A one-shot body cannot be written again after
        // this.
        final Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * Hostname verifier that checks the hostname against the server certificate.
     *
     * @param hostname The hostname being verified.
     * @param session The SSL session used for the connection.
     * @return True to allow the connection, false to deny.
     */
    private static boolean verifyHostname(String hostname, SSLSession session) {
        // This delegates to the platform default verifier. The connection is rejected whenever the
        // certificate does not match the hostname.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Adds or updates a header in the list of headers.
     *
     * @param key The header key.
     * @param value The header value.
     */
    void addHeader(String key, String value) {
        // set replaces every existing value for the key, so repeated calls never pile up
        // duplicates. Requests already in flight keep the headers they were built with.
        headers.set(key, value);
    }

    /**
     * Creates a service instance based on the provided service interface.
     *
     * @param serviceClass The service interface class.
     * @param <T> The type of the service.
     * @return An instance of the service.
     */
    public <T> T create(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * Retrieves the base URL of the Retrofit client.
     *
     * @return The base URL as a String.
     */
    String getBaseUrl() {
        return retrofit.baseUrl().toString();
    }

    /**
     * Sets a new base URL for the Retrofit client.
     *
     * @param baseUrl The new base URL to set.
     */
    void setBaseUrl(String baseUrl) {
        // This builds a new Retrofit instance. Service objects created earlier keep the old base
        // URL; only later create calls use the new one.
        retrofit = retrofit.newBuilder().baseUrl(baseUrl).build();
    }

    /**
     * Removes all headers with the specified key.
     *
     * @param key The header key to remove.
     */
    void removeHeader(String key) {
        headers.removeAll(key);
    }
}
