/*
 * Feeds a bullet-chat list response into the danmaku stream of a video player. The outer class
 * serves VideoActivity and the nested Simple serves VideoSimpleActivity; each passes the response
 * list to setDanmaKuStream and ignores failures.
 */
package com.prisazo.lyhxq.ui.activity;

import com.dr.iptv.msg.res.comment.BulletChatListResponse;
import com.dr.iptv.msg.vo.BulletChatVo;

import mvp.base.BaseViewDelegate;

import java.util.List;

class BulletChatCallback extends BaseViewDelegate<BulletChatListResponse> {
    final VideoActivity activity;

    BulletChatCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BulletChatListResponse response) {
        // The list reference goes to the player as returned, without filtering or copying.
        List<BulletChatVo> result = response.getList();
        activity.binding.videoPlayer.setDanmaKuStream(result);
    }

    @Override
    public void onFailed(String message) {
    }

    /**
     * Same delivery as the outer class, bound to VideoSimpleActivity's binding.
     */
    static class Simple extends BaseViewDelegate<BulletChatListResponse> {
        final VideoSimpleActivity activity;

        @Override
        public void onFailed(String errMsg) {
        }

        @Override
        public void onSuccess(BulletChatListResponse result) {
            List<BulletChatVo> dataList = result.getList();
            //设置弹幕数据
            this.activity.binding.videoPlayer.setDanmaKuStream(dataList);
        }

        Simple(VideoSimpleActivity videoSimpleActivity) {
            super();
            this.activity = videoSimpleActivity;
        }
    }
}
