package config;

import android.text.TextUtils;

import com.prisazo.lyhxq.App;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Page chrome of the front-end pages, read from the pages config that App loads
 * (dist/pages.config.json): {"globalStyle":{...},"pages":[{"path":"pages/x/x","style":{...}}]}.
 * A key is looked up in the style of the page the URL names, then in globalStyle.
 */
public final class PageConfig {

    private static String parsedSource;
    private static JSONObject parsed;

    private PageConfig() {
    }

    public static String getString(String key, String url, String defaultValue) {
        Object value = find(key, url);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static boolean getBoolean(String key, String url) {
        Object value = find(key, url);
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    private static Object find(String key, String url) {
        JSONObject config = config();
        if (config == null) {
            return null;
        }
        JSONObject page = pageStyle(config.optJSONArray("pages"), url);
        if (page != null && page.has(key)) {
            return page.opt(key);
        }
        JSONObject global = config.optJSONObject("globalStyle");
        return global != null && global.has(key) ? global.opt(key) : null;
    }

    private static JSONObject pageStyle(JSONArray pages, String url) {
        if (pages == null || TextUtils.isEmpty(url)) {
            return null;
        }
        String target = url;
        int query = target.indexOf('?');
        if (query >= 0) {
            target = target.substring(0, query);
        }
        for (int i = 0; i < pages.length(); i++) {
            JSONObject page = pages.optJSONObject(i);
            String path = page == null ? null : page.optString("path", null);
            if (!TextUtils.isEmpty(path) && target.endsWith(path)) {
                return page.optJSONObject("style");
            }
        }
        return null;
    }

    private static synchronized JSONObject config() {
        App app = App.getInstance();
        String source = app == null ? null : app.pagesConfigJson;
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        if (!source.equals(parsedSource)) {
            try {
                parsed = new JSONObject(source);
            } catch (Exception e) {
                parsed = null;
            }
            parsedSource = source;
        }
        return parsed;
    }
}
