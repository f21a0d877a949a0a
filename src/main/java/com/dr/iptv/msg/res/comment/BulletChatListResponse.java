/*
 * Carries a list of BulletChatVo entries on top of BaseResponse's status fields; the list stays
 * null until setList is called.
 */
package com.dr.iptv.msg.res.comment;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.BulletChatVo;

import java.util.List;

public class BulletChatListResponse extends BaseResponse {

    List<BulletChatVo> list;

    public List<BulletChatVo> getList() {
        return list;
    }

    public void setList(List<BulletChatVo> list) {
        this.list = list;
    }
}
