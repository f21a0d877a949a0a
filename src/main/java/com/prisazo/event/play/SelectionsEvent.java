package com.prisazo.event.play;

/**
 *
 * 合集相关消息
 *
 */
public class SelectionsEvent {
    public static String ON_AUTO_COMPLETION= "onAutoCompletion";

    public SelectionsEvent(String action) {
        mAction = action;
    }

    private String mAction;

    public String getAction() {
        return mAction;
    }

}
