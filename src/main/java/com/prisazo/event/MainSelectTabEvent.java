package com.prisazo.event;

/**
 * Asks the main video page to select the sect tab with this code.
 */
public class MainSelectTabEvent {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
