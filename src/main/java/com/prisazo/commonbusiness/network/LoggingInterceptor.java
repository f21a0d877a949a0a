/*
 * Logs each HTTP request and its response at debug level through LogUtils, tagging both lines with
 * the same random id so they can be matched. Bodies are included only when their media subtype is
 * in a fixed textual set. A logged response body is read fully into memory and re-attached so the
 * caller still receives it. A failure while building a log line is printed, and the request or
 * response passes on.
 */
package com.prisazo.commonbusiness.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 打印 http 请求数据与返回数据
 */

public class LoggingInterceptor implements Interceptor {

    private String tag = "LogInterceptor";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // A random UUID with its dashes stripped, 32 hex characters, is the id shared by the
        // request line and the response line.
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace("-", "");

        logRequest(request, uuid);

        Response response = chain.proceed(request);

        return logResponse(response, uuid);
    }


    /**
     * 读取请求体内容
     */
    private String readRequestBody(Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            // The body is written into an in-memory buffer and decoded as UTF-8. An IOException
            // yields a placeholder text instead of failing the call.
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    /**
     * 是否可以解析
     */
    private boolean isPlainText(MediaType mediaType) {
        // Only the subtype is compared, so "application/json; charset=utf-8" matches through
        // "json" whatever its main type or parameters.
        String subtype = mediaType.subtype();
        return "json".equals(subtype) ||
                "xml".equals(subtype) ||
                "html".equals(subtype) ||
                "text".equals(subtype) ||
                "webviewhtml".equals(subtype);
    }


    private void logRequest(Request request, String uuid) {
        StringBuilder builder = new StringBuilder();
        try {
            String url = request.url().toString();
            Headers headers = request.headers();
            builder.append("==request: ")
                    .append(uuid)
                    .append(" ,url : ")
                    .append(url);
            // The method is logged only together with non-empty headers.
            if (headers.size() > 0) {
                builder.append(" ,method : ")
                        .append(request.method())
                        .append(" headers : ")
                        .append(headers.toString());
            }
            RequestBody requestBody = request.body();

            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    String content = null;
                    // For a non-textual body, content stays null and StringBuilder appends it as
                    // the text "null".
                    if (isPlainText(mediaType)) {
                        content = readRequestBody(request);
                    }
                    builder.append(" content :")
                            .append(content);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.d(tag, "logForRequest: " + builder.toString().trim());
    }

    private Response logResponse(Response response, String uuid) {
        StringBuilder builder = new StringBuilder();
        try {
            Response clone = response.newBuilder().build();
            builder.append("==response:")
                    .append(uuid)
                    .append(" ,url : ")
                    .append(clone.request().url())
                    .append(" ,code : ")
                    .append(clone.code())
                    .append(" ,protocol : ")
                    .append(clone.protocol());
            if (!TextUtils.isEmpty(clone.message())) {
                builder.append(" message : ")
                        .append(clone.message());
            }

            ResponseBody body = clone.body();
            if (body != null) {
                MediaType mediaType = body.contentType();
                if (mediaType != null) {
                    if (isPlainText(mediaType)) {
                        // string() reads and closes the body, so the text is wrapped in a new
                        // ResponseBody and set on a fresh response. Returning the original here
                        // would hand the caller an already consumed body.
                        String resp = body.string();
                        builder.append(" content : ")
                                .append(resp);

                        body = ResponseBody.create(mediaType, resp);
                        LogUtils.d(tag, "logForResponse: " + builder.toString().trim());
                        return response.newBuilder().body(body).build();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(tag, "logForResponse:Exception= " + e.getMessage());
        }


        // Reached for bodies that are absent, untyped or not textual, and after an exception.
        return response;

    }
}
