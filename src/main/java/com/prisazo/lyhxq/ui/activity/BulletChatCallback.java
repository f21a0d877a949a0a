package com.prisazo.lyhxq.ui.activity;

import com.dr.iptv.msg.res.comment.BulletChatListResponse;
import com.dr.iptv.msg.vo.BulletChatVo;

import mvp.base.BaseViewDelegate;

import java.util.List;

/**
 * Feeds loaded danmaku into the activity's player stream. Failures are ignored.
 * Serves both player screens: VideoActivity and VideoSimpleActivity.
 */
class BulletChatCallback extends BaseViewDelegate<BulletChatListResponse> {
    final VideoActivity activity;
    final VideoSimpleActivity simpleActivity;

    BulletChatCallback(VideoActivity activity) {
        this.activity = activity;
        this.simpleActivity = null;
    }

    BulletChatCallback(VideoSimpleActivity videoSimpleActivity) {
        super();
        this.activity = null;
        this.simpleActivity = videoSimpleActivity;
    }

    @Override
    public void onSuccess(BulletChatListResponse response) {
        List<BulletChatVo> result = response.getList();
        // The response list is passed to the player unchanged.
        if (activity != null) {
            activity.binding50.videoPlayer.setDanmaKuStream(result);
        } else {
            //设置弹幕数据
            simpleActivity.binding53.videoPlayer.setDanmaKuStream(result);
        }
    }

    @Override
    public void onFailed(String message) {
    }
}
