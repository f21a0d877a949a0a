/*
 * Event carrying a ResVo, a position and an action string. The action is fixed at construction and
 * can be read only through isAfter, which is true only when it exactly equals AFTER, so a null
 * action gives false.
 */
package com.prisazo.event;

import com.dr.iptv.msg.vo.ResVo;

public class VideoInfoEvent {
    public final static String AFTER = "after";
    private String mAction;
    private ResVo mResVo;
    private int mPosition;

    public VideoInfoEvent(String action, ResVo resVo, int position) {
        mAction = action;
        mResVo = resVo;
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    public ResVo getResVo() {
        return mResVo;
    }

    public boolean isAfter() {
        return AFTER.equals(mAction);
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setResVo(ResVo resVo) {
        mResVo = resVo;
    }
}
