/*
 * Event reporting an action string and a boolean result, with ACTION_LOGIN and ACTION_BIND as the
 * named action values. The constructor does not set the public code field, which stays null until
 * a caller assigns it.
 */
package com.prisazo.event;

public class WeChatLoginEvent {
    public final static String ACTION_LOGIN = "login";
    public final static String ACTION_BIND = "bind";

    private String mAction;
    private boolean mResult;


    public String code;

    public WeChatLoginEvent(String action, boolean result) {
        mAction = action;
        mResult = result;
    }

    public String getAction() {
        return mAction;
    }

    public boolean isResult() {
        return mResult;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setResult(boolean result) {
        mResult = result;
    }

}
