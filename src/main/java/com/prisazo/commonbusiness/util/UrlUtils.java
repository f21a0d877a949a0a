/*
 * Builds and reads URL query strings. appendParams joins the non-empty pairs with "&" and attaches
 * them after "?" or "&", depending on whether the URL already has a "?". appendParam wraps a
 * single pair. getQueryParam handles a fragment-style route and a relative path, then reads the
 * value through android.net.Uri.
 */
package com.prisazo.commonbusiness.util;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * URL参数处理工具类
 * 用于拼接和解析URL参数
 */
public class UrlUtils {

    /**
     * 向URL追加单个参数
     * @param url 原始URL
     * @param paramName 参数名
     * @param paramValue 参数值
     * @return 拼接参数后的URL
     */
    public static String appendParam(String url, String paramName, String paramValue) {
        // An empty name or value returns url unchanged, before appendParams can reject an empty
        // url.
        if (TextUtils.isEmpty(paramName) || TextUtils.isEmpty(paramValue)) {
            return url;
        }
        return appendParams(url, Collections.singletonMap(paramName, paramValue));
    }

    /**
     * 向URL追加多个参数
     * @param url 原始URL
     * @param params 参数键值对
     * @return 拼接参数后的URL
     */
    public static String appendParams(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("原始链接不能为空");
        }
        if (params == null || params.isEmpty()) {
            return url;
        }

        // 构建参数字符串
        StringBuilder paramBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            // A pair with an empty name or value is skipped, while the remaining pairs are still
            // added.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
                continue;
            }
            if (paramBuilder.length() > 0) {
                paramBuilder.append("&");
            }
            // Names and values are appended as given, without URL encoding, in the map's iteration
            // order.
            paramBuilder.append(name).append("=").append(value);
        }

        // 没有有效参数
        if (paramBuilder.length() == 0) {
            return url;
        }

        // 拼接参数到URL
        StringBuilder urlBuilder = new StringBuilder(url);
        // A "?" anywhere, even inside a fragment, counts as an existing query. For example, "a/p"
        // with k=v gives "a/p?k=v", and "a/p?x=1" gives "a/p?x=1&k=v".
        if (url.contains("?")) {
            urlBuilder.append("&").append(paramBuilder);
        } else {
            urlBuilder.append("?").append(paramBuilder);
        }

        return urlBuilder.toString();
    }

    /**
     * 获取查询参数值
     * @param url 透传的URL
     * @param paramName 参数名
     * @return 参数值，不存在或为空则返回null
     */
    @Nullable
    public static String getQueryParam(String url, String paramName) {
        if (url == null || url.isEmpty() || paramName == null) {
            return null;
        }
        try {
            // 处理带#号的URL（移除#及之前的部分）
            if (url.contains("#")) {
                final int i = url.indexOf("#");
                if (i < url.length() - 1) {
                    url = url.substring(i + 1);
                }
            }

            // 处理以/开头的URL
            if (url.startsWith("/")) {
                // Adds a scheme and host so that a bare path parses as an absolute URL. Only the
                // query part is read afterwards.
                url = "http://placeholder" + url;
            }
            Uri uri = Uri.parse(url);
            // Returns the decoded value of the first matching parameter, or null if the name is
            // absent.
            return uri.getQueryParameter(paramName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 始终返回null
     * @param url 透传的URL
     */
    @Nullable
    public static Set<String> getParamNames(String url) {

        // Ignores url and always returns null.
        return null;
    }


}
