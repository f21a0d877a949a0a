package com.prisazo.lyhxq.ui.activity;

import com.dr.iptv.msg.res.comment.BulletChatListResponse;
import com.dr.iptv.msg.vo.BulletChatVo;

import mvp.base.BaseViewDelegate;

import java.util.List;

/**
 * Feeds loaded danmaku into the activity's player stream. Failures are ignored.
 */
class BulletChatCallback extends BaseViewDelegate<BulletChatListResponse> {
    final VideoActivity activity;

    BulletChatCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BulletChatListResponse response) {
        List<BulletChatVo> result = response.getList();
        // The response list is passed to the player unchanged.
        activity.binding50.videoPlayer.setDanmaKuStream(result);
    }

    @Override
    public void onFailed(String message) {
    }
}
