package com.prisazo.event.play;

import com.dr.iptv.msg.vo.ResVo;

import java.util.List;

/**
 * 列表的更新
 */
public class PlayListUpdateEvent {

    public PlayListUpdateEvent(List<ResVo> dataList) {
        mDataList = dataList;
    }

    private List<ResVo> mDataList;

    public List<ResVo> getDataList() {
        return mDataList;
    }

    public void setDataList(List<ResVo> dataList) {
        mDataList = dataList;
    }


}
