/*
 * Event naming a section by one of the five label constants. isMember and isAudio compare the
 * action by exact string equality, so a null or differently spelled action gives false.
 */
package com.prisazo.event;

public class MainFragmentEvent {
    public static final String SELECTIONS = "选段";
    public static final String AUDIO = "音频";
    public static final String MINE = "我的";
    public static final String VIDEO = "视频";
    public static final String MEMBER = "会员";

    String action;

    public MainFragmentEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public boolean isMember(){
        return MEMBER.equals(action);
    }
    public boolean isAudio() {
        return AUDIO.equals(action);
    }
}
