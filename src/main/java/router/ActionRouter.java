package router;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.prisazo.lyhxq.util.OpenActivityUtil;

/**
 * The app's deep-link router. A link names an element type as its action (res, album, link,
 * art, article, vlist, act, ...) and carries the element's value, resource type and name as the
 * query parameters "value", "resType" and "name"; the router opens that element as a tap on it
 * would. A link without a value opens itself (for a "link" action, the page at that URL).
 */
public class ActionRouter {

    public static void route(Activity activity, String action, String url) {
        if (activity == null || TextUtils.isEmpty(action)) {
            return;
        }
        Uri uri = TextUtils.isEmpty(url) ? Uri.EMPTY : Uri.parse(url);
        String value = uri.isHierarchical() ? uri.getQueryParameter("value") : null;
        String name = uri.isHierarchical() ? uri.getQueryParameter("name") : null;
        int resType = 0;
        try {
            resType = Integer.parseInt(uri.isHierarchical() ? uri.getQueryParameter("resType") : "");
        } catch (NumberFormatException ignored) {
        }
        new OpenActivityUtil(activity).openTypeValue(action, TextUtils.isEmpty(value) ? url : value, resType, null, name, null);
    }

    /**
     * The web pages' links (stagehall://?action=...) arrive off the main thread; they are routed
     * on it.
     */
    public static void dispatch(Activity activity, String action, String url) {
        if (activity != null) {
            activity.runOnUiThread(() -> route(activity, action, url));
        }
    }
}
