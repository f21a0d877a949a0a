// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// A loaded express (banner) ad; the stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import mediation.MediationManager;

public interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        void onRenderFail(View view, String message, int code);

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);
    }

    View getExpressAdView();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, r.a_2 callback);

    MediationManager getMediationManager();

    void render();

    void destroy();
}
