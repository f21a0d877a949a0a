/*
 * Event wrapping one SectVo, which getData returns as given.
 */
package com.prisazo.event;

import com.dr.iptv.msg.vo.SectVo;

public class FamousTypeEvent {
    private SectVo mData;

    public FamousTypeEvent(SectVo data) {
        mData = data;
    }

    public SectVo getData() {
        return mData;
    }
}
