/*
 * Extends BaseResponse with one PlayPageResVo, held by reference and reached through a plain
 * getter and setter.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.PlayPageResVo;

public class PlayPageResResponse extends BaseResponse {
    //获取前端播放页素材替换与属性跳转
    private PlayPageResVo playPageRes;

    public PlayPageResVo getPlayPageRes() {
        return playPageRes;
    }

    public void setPlayPageRes(PlayPageResVo playPageRes) {
        this.playPageRes = playPageRes;
    }
}
