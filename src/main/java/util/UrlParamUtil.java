package util;

import android.net.Uri;

/**
 * Reads one query parameter of a URL (the part after '#' counts too, as in single-page app
 * routes).
 */
public class UrlParamUtil {
    public static String getParam(String key, String url, String defaultValue) {
        if (url == null) {
            return defaultValue;
        }
        int query = url.indexOf('?');
        if (query < 0) {
            return defaultValue;
        }
        String params = url.substring(query);
        int hash = params.indexOf('#');
        if (hash >= 0) {
            int routeQuery = params.indexOf('?', hash);
            params = params.substring(0, hash) + (routeQuery >= 0 ? "&" + params.substring(routeQuery + 1) : "");
        }
        String value = Uri.parse("http://x/" + params).getQueryParameter(key);
        return value == null ? defaultValue : value;
    }
}
