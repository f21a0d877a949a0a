/*
 * Extends BaseResponse and adds no field or method of its own.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class PlayPageResCatalogResponse extends BaseResponse {
    //获取前端播放页素材替换与属性跳转
}
