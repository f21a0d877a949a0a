package com.prisazo.event.play;

public class AudioPlayEvent {

    private String resCode;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
