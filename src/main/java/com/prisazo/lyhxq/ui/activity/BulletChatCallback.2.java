package com.prisazo.lyhxq.ui.activity;

import com.dr.iptv.msg.res.comment.BulletChatListResponse;
import com.dr.iptv.msg.vo.BulletChatVo;

import java.util.List;

import mvp.base.BaseViewDelegate;

/**
 * Feeds a loaded bullet-chat list into the player's danmaku. A failure changes nothing.
 */
class BulletChatCallback extends BaseViewDelegate<BulletChatListResponse> {
    final VideoSimpleActivity activity;

    @Override
    public void onFailed(String errMsg) {
    }

    @Override
    public void onSuccess(BulletChatListResponse result) {
        List<BulletChatVo> dataList = result.getList();
        //设置弹幕数据
        this.activity.binding53.videoPlayer.setDanmaKuStream(dataList);
    }

    BulletChatCallback(VideoSimpleActivity videoSimpleActivity) {
        super();
        this.activity = videoSimpleActivity;
    }
}
