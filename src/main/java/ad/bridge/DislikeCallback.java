/*
 * Receives a selected dislike action with an extras map, and returns an i_2 built from an Activity
 * and a parameter map.
 */
package ad.bridge;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.ad.i_2;

import java.util.Map;

public interface DislikeCallback {
    void onItemSelected(String action, Map<String, Object> extras);
    i_2 getDislikeDialog(Activity activity, Map<String, Object> params);
}
