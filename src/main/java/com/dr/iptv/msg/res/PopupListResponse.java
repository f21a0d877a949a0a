/*
 * Extends BaseResponse with a list of PopupVo entries.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.PopupVo;

import java.util.List;

public class PopupListResponse extends BaseResponse {
    //弹窗信息列表
    public List<PopupVo> popups;

    public List<PopupVo> getPopups() {
        return popups;
    }

    public void setPopups(List<PopupVo> popups) {
        this.popups = popups;
    }
}
