/*
 * Wraps a list of SectVo. The getter returns the stored reference, which is null until setList.
 */
package com.prisazo.lyhxq.bean;

import com.dr.iptv.msg.vo.SectVo;

import java.util.List;

public class SectBean {
    List<SectVo> mList;

    public List<SectVo> getList() {
        return mList;
    }

    public void setList(List<SectVo> list) {
        mList = list;
    }
}
