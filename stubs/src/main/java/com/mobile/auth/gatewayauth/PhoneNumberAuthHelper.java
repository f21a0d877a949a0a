// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, vendor AAR, not served).
// A sign-in service is not rebuilt: with no operator network here, every token request fails
// (code 600011) so the app falls back to its own SMS login, unless a test has handed a token in
// through setStandInToken, which is then reported as a success (code 600000). Results arrive on
// the main thread, as from the real SDK.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private static PhoneNumberAuthHelper instance;
    private static volatile String standInToken;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    /** For tests only: the token the next requests report; null makes them fail again. */
    public static void setStandInToken(String token) {
        standInToken = token;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void checkEnvAvailable() {
        if (standInToken == null) {
            fail("one-key sign-in is not available");
        }
    }

    public void accelerateVerify(int timeout, final PreLoginResultListener listener) {
        final String token = standInToken;
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (token != null) {
                listener.onTokenSuccess("stand-in");
            } else {
                listener.onTokenFailed("", new TokenRet(CODE_GET_TOKEN_FAIL, "pre-login failed", null).toJsonString());
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        deliverToken();
    }

    public void getVerifyToken(int timeout) {
        deliverToken();
    }

    private void deliverToken() {
        String token = standInToken;
        if (token == null) {
            fail("token request failed");
            return;
        }
        String ret = new TokenRet(CODE_SUCCESS, "success", token).toJsonString();
        main.post(() -> {
            if (authListener != null) {
                authListener.onTokenSuccess(ret);
            }
        });
    }

    private void fail(String msg) {
        String ret = new TokenRet(CODE_GET_TOKEN_FAIL, msg, null).toJsonString();
        main.post(() -> {
            if (authListener != null) {
                authListener.onTokenFailed(ret);
            }
        });
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setActivityResultListener(ActivityResultListener listener) {
    }

    public void setProtocolChecked(boolean checked) {
    }

    public void userControlAuthPageCancel() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }
}
