package com.cyralin.kedaxunfei.bean;

/**
 * Carries recognised text on EventBus when VoiceRecognizer has no result listener.
 */
public class VoiceEvent {
    //语音输入内容
    private String mText;

    public VoiceEvent(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
