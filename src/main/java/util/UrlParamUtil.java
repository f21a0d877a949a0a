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
        String value = Uri.parse("http://x/" + url.substring(query)).getQueryParameter(key);
        return value == null ? defaultValue : value;
    }
}
