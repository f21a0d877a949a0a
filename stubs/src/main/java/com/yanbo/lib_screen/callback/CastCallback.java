// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
package com.yanbo.lib_screen.callback;

public interface CastCallback {
    void onSuccess();

    void onError(int code, String msg);
}
