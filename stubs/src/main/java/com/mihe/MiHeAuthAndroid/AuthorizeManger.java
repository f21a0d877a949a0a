// Stand-in for the MiHe auth SDK's AuthorizeManger (vendor SDK, not served). A sign-in service is
// not rebuilt: this keeps the handler the app gives it and grants nothing by itself.
package com.mihe.MiHeAuthAndroid;

import android.app.Activity;
import android.webkit.WebView;

public class AuthorizeManger {

    /** Builds the user model for a page's authorisation request. */
    public interface AuthorizeHandler {
        MiheUserModel onAuthorize(String permissionCode);
    }

    private Activity activity;
    private WebView webView;
    private AuthorizeHandler handler;

    public void initWithHandler(Activity activity, WebView webView, AuthorizeHandler handler) {
        this.activity = activity;
        this.webView = webView;
        this.handler = handler;
    }
}
