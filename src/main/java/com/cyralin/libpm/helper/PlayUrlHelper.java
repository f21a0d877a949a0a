/*
 * Variant of PlayResHelper that fetches a playable URL by resource code through PlayUrlPresenter.
 * Direct media URLs are played at once, and any URL request in progress is cancelled. Otherwise a
 * request is made, and its response writes the URL, timing and download flag into the stored resVo
 * before reporting to the stored callback. Failures go through the inherited onFailed with a fixed
 * message.
 */
package com.cyralin.libpm.helper;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PlayUrlPresenter;
import com.dr.iptv.msg.res.play.GetPlayUrlResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;

import play.PlayResultListener;

import mvp.base.BaseViewDelegate;

public class PlayUrlHelper extends PlayResHelper {
    /**
     * Created on the first non-media dispatch and reused after that; stays null until then.
     */
    PlayUrlPresenter urlPresenter;

    @Override
    public void dispatchResource(ResVo resVo, PlayResultListener callback, int position) {
        this.resVo = resVo;
        // Unlike the parent, the callback is stored on every path.
        setCallback(callback, position);
        if (isMediaUrl(this.resVo)) {
            if (urlPresenter != null) {
                urlPresenter.cancelRequest();
            }
            playMedia(this.resVo, position,callback);
        } else {
            requestPlayUrl(this.resVo);
        }
    }

    /**
     * 请求播放地址
     */
    private void requestPlayUrl(ResVo resVo) {
        // The view delegate reads the outer fields when a response arrives, so it always targets
        // the latest resVo, callback and position.
        if (urlPresenter == null) {
            urlPresenter = new PlayUrlPresenter(new ApiRepository());
            urlPresenter.setView(new BaseViewDelegate<GetPlayUrlResponse>() {
                @Override
                public void onSuccess(GetPlayUrlResponse resp) {
                    // An unsuccessful response is handled the same way as a request failure.
                    if (!resp.isSuccess()) {
                        onPlayUrlFailed(PlayUrlHelper.this.resVo);
                        return;
                    }
                    PlayResVo playres = resp.getPlayres();
                    String playurl = playres.getPlayurl();
                    applyPlayUrl(playurl, playres);

                    if (isMediaUrl(PlayUrlHelper.this.resVo) && PlayUrlHelper.this.callback != null) {
                        // A downFlag of 1 maps to true, any other value to false.
                        PlayUrlHelper.this.resVo.setDownFlag(playres.getDownFlag() == 1);
                        PlayUrlHelper.this.resVo.setPlayUrl(playurl);
                        PlayUrlHelper.this.callback.onPlayResult(playres, PlayUrlHelper.this.resVo, PlayUrlHelper.this.position);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    onPlayUrlFailed(PlayUrlHelper.this.resVo);
                }
            });
        }
        // cancelRequest runs before every loadPlayUrl, including the first.
        urlPresenter.cancelRequest();
        urlPresenter.loadPlayUrl(resVo.getCode(), 0);
    }

    private void onPlayUrlFailed(ResVo resVo) {
        // The parameter and any server message are both ignored; the listener receives nulls with
        // the stored position.
        super.onFailed("获取播放地址失败，请稍候再试");
    }


}
