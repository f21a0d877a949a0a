/*
 * Runs GET and POST requests over HttpURLConnection on the ThreadPools executor and reports each
 * outcome through HttpCallback on that worker thread. Every query parameter of the URL is also
 * sent as a request header, and the callbackMethod and callbackValue parameters are handed back to
 * the callback as a two-item array. A POST also records its response body in MMKV under
 * "resultonPost", which doPost clears before queuing the request.
 */
package com.prisazo.commonbusiness.util;

import android.net.Uri;
import android.text.TextUtils;

import com.prisazo.libweb.util.LogUtil;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

public class HttpRequestUtil {

    //建立连接和读取的超时
    public static int connectTimeout = 700;
    /**
     * Both timeouts are in milliseconds, public and mutable, and they are read each time a
     * connection is configured.
     */
    public static int readTimeout = 700;

    private static String TAG = "HttpClientUtil";

    /**
     * synchronized only guards the queuing step; the request runs later on the executor, so doGet
     * returns before any response arrives.
     */
    public synchronized static void doGet(String webAddress, HttpCallback httpCallback) {
        ThreadPools.getExecutor().execute(() -> runGetRequest(webAddress, httpCallback));
    }

    /**
     * @param webAddress web地址
     * @param params     请求体内容
     * @param heads      请求头,形如 key1=value1&key2=value2
     */
    public synchronized static void doPost(String webAddress, String params, String heads, HttpCallback httpCallback) {
        // Until this request finishes, readers of the key see an empty value.
        MMKV.defaultMMKV().putString("resultonPost", "");
        Runnable postRun = () -> runPostRequest(webAddress, heads, params, httpCallback);
        ThreadPools.getExecutor().execute(postRun);
    }

    private static void runGetRequest(String webAddress, HttpCallback httpCallback) {
        URL url = null;
        String result = "";
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        StringBuffer resultBuffer = new StringBuffer();
        String tempLine;
        int responseCode = 0;
        String[] getCallbackItem = new String[2];
        try {
            url = new URL(webAddress);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            //设置请求方式
            httpURLConnection.setRequestMethod("GET");
            //设置连接超时时间
            httpURLConnection.setConnectTimeout(connectTimeout);
            //设置读取响应超时时间
            httpURLConnection.setReadTimeout(readTimeout);
            //动态设置请求头
            getCallbackItem = applyQueryHeaders(webAddress, httpURLConnection);
            //建立实质性连接
            httpURLConnection.connect();
            //获取连接状态码
            responseCode = httpURLConnection.getResponseCode();
            // Only a 200 body is read; any other status leaves the result empty while the real
            // code still reaches the callback. Lines are joined with CRLF and the text is trimmed,
            // so a one-line body comes back as sent.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = httpURLConnection.getInputStream();
                inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                reader = new BufferedReader(inputStreamReader);
                while ((tempLine = reader.readLine()) != null) {
                    resultBuffer.append(tempLine).append("\r\n");
                }
                result = resultBuffer.toString();
                if (!TextUtils.isEmpty(result)) {
                    result = result.trim();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        LogUtil.info(TAG, "doGet: " + result);
        // The callback runs after cleanup, so after an IOException it gets an empty body and
        // either code 0 or the status already read.
        if (httpCallback != null)
            httpCallback.onResult(responseCode, result, getCallbackItem);
    }


    private static void runPostRequest(String webAddress, String heads, String params, HttpCallback httpCallback) {
        URL url = null;
        String result = "";
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        OutputStream outputStream = null;
        int responseCode = 0;
        String[] postCallbackItem = new String[2];
        try {
            url = new URL(webAddress);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            //设置请求方式post
            httpURLConnection.setRequestMethod("POST");
            //设置连接超时时间
            httpURLConnection.setConnectTimeout(connectTimeout);
            //设置读取响应超时时间
            httpURLConnection.setReadTimeout(readTimeout);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);

            //设置通用的请求属性
            httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // Order matters. The JSON content type is set first, then the query-parameter headers,
            // then the heads string. A later setRequestProperty with the same key replaces the
            // earlier value, so heads can override Content-Type.
            postCallbackItem = applyQueryHeaders(webAddress, httpURLConnection);
            applyFormHeaders(heads, httpURLConnection);

            outputStream = httpURLConnection.getOutputStream();
            // The body uses the platform default charset, which is UTF-8 on Android, and
            // getResponseCode sends the request and waits for the reply.
            outputStream.write(params.getBytes());
            responseCode = httpURLConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = httpURLConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                String tempLine;
                StringBuffer resultBuffer = new StringBuffer();
                while ((tempLine = reader.readLine()) != null) {
                    LogUtil.info(TAG, "doPost:temp= " + tempLine);
                    resultBuffer.append(tempLine).append("\r\n");
                }
                result = resultBuffer.toString();
                if (!TextUtils.isEmpty(result)) {
                    result = result.trim();
                }
            }
            // This line runs only when no exception occurs, so it stores the trimmed body for a
            // 200 and an empty string for any other status. After an IOException the key keeps the
            // empty value that doPost set.
            MMKV.defaultMMKV().putString("resultonPost", result);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // 回调在任何情况下都会执行，包括异常抛出之前
            LogUtil.info(TAG, "doPost: " + result);
            if (httpCallback != null)
                httpCallback.onResult(responseCode, result, postCallbackItem);
        }
    }


    /**
     * 动态定制请求头
     */
    private static void applyFormHeaders(String params, HttpURLConnection conn) {
        // "token=abc&lang=en" becomes two headers. Pieces that don't split into exactly two parts
        // set nothing: "flag", "a=b=c", and "a=", because split drops the trailing empty string.
        if (!TextUtils.isEmpty(params) && conn != null) {
            String[] split = params.split("&");
            String[] keyValue;
            for (int i = 0; i < split.length; i++) {
                keyValue = split[i].split("=");
                if (keyValue.length == 2) {
                    conn.setRequestProperty(keyValue[0], keyValue[1]);
                }
            }
        }
    }

    private static String[] applyQueryHeaders(String webAddress, HttpURLConnection conn) {
        // Each distinct query name is sent as a header with its first value. For
        // "?callbackMethod=onPay&callbackValue=7" the result is {"onPay", "7"} and both pairs also
        // go out as headers; a missing parameter leaves null in its slot.
        Uri parse = Uri.parse(webAddress);
        Set<String> parameterNames = parse.getQueryParameterNames();
        String value;
        String[] callbackItem = new String[2];
        for (String key : parameterNames) {
            value = parse.getQueryParameter(key);
            LogUtil.info(TAG, "setRequestHeads: key=" + key + " ;value= " + value);
            if (TextUtils.equals("callbackMethod", key)) {
                callbackItem[0] = value;
            } else if (TextUtils.equals("callbackValue", key)) {
                callbackItem[1] = value;
            }
            conn.setRequestProperty(key, value);
        }
        return callbackItem;
    }

    /**
     * codeStr is the HTTP status, or 0 when none was read; responseStr and callbackItem are never
     * null.
     */
    public interface HttpCallback {
        void onResult(int codeStr, String responseStr, String[] callbackItem);
    }

}
