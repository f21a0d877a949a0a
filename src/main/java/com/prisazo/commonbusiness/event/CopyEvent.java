package com.prisazo.commonbusiness.event;

import com.dr.iptv.msg.vo.ResVo;

/**
 * Progress of copying a downloaded file out of the app's store.
 */
public class CopyEvent {
    private ResVo resVo;
    private float progress;
    private boolean copied;

    public ResVo getResVo() {
        return resVo;
    }

    public float getProgress() {
        return progress;
    }

    public boolean isCopied() {
        return copied;
    }
}
