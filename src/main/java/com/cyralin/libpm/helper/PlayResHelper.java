/*
 * Turns a ResVo or a URL into a playable address. Resources whose URL already names a media file
 * go straight back to the listener. Others are looked up through PlayResPresenter, whose view
 * delegate feeds the response into onPlayResLoaded or onFailed. onPlayResLoaded picks a quality
 * URL, writes it and the timing data into the stored resVo, and reports back. callback, position
 * and resVo are shared fields set by the dispatch methods and read when the asynchronous response
 * arrives, so a newer dispatch replaces the target of a pending one.
 */
package com.cyralin.libpm.helper;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PlayResPresenter;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.vo.PlayPaintResVo;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.PlayUrls;
import com.dr.iptv.msg.vo.ResVo;

import play.PlayResultListener;

import mvp.base.BaseViewDelegate;
import mvp.base.PlayResCallback;

public class PlayResHelper implements PlayDispatcher, PlayResCallback {
    private PlayResPresenter resPresenter = new PlayResPresenter(new ApiRepository());
    protected PlayResultListener callback;
    protected int position;
    protected ResVo resVo;
    private String qualityKey;

    // 默认
    private String preferredQuality = "hd";

    {
        // The instance initialiser runs for every constructor, including subclass ones, so the
        // presenter always reports into this object's overridable handlers.
        resPresenter.setView(new BaseViewDelegate<PlayResResponse>() {
            @Override
            public void onSuccess(PlayResResponse response) {
                onPlayResLoaded(response);
            }

            @Override
            public void onFailed(String msg) {
                PlayResHelper.this.onFailed(msg);
            }
        });
    }


    @Override
    public void dispatchResource(ResVo resVo, PlayResultListener callback, int position) {
        this.resVo = resVo;
        // A null resource does nothing and leaves the previous callback and position in place.
        if (resVo != null) {
            String playUrl = resVo.getPlayUrl();
            if (isMediaUrl(resVo)) {
                // Media URLs skip the request; setCallback is not called on this path, so callback
                // keeps any earlier value.
                playMedia(resVo, position, callback);
            } else {
                setCallback(callback, position);
                resPresenter.loadPlayRes(playUrl, resVo.getResType());
            }
        }
    }

    @Override
    public void dispatchUrl(String playUrl, int resType, PlayResultListener callback, int position) {
        setCallback(callback, position);
        // With resVo cleared, applyPlayUrl returns early and isMediaUrl(null) is false, so
        // onPlayResLoaded neither stores the URL nor calls the listener on this path.
        this.resVo = null;
        resPresenter.loadPlayRes(playUrl, resType);
    }

    protected boolean isMediaUrl(ResVo resVo) {
        if (resVo != null) {
            String playUrl = resVo.getPlayUrl();
            return !TextUtils.isEmpty(playUrl)
                    && (playUrl.contains(".mp3") || playUrl.contains(".mp4") || playUrl.contains(".m3u8") || playUrl.contains(".ts"));
        }
        return false;
    }


    /**
     * 按首选清晰度选取播放地址，没有匹配时使用 playResVo 的播放地址
     *
     * @param playResVo
     * @return
     */
    protected String selectPlayUrl(PlayUrls playUrls, PlayPaintResVo playPaintResVo, PlayResVo playResVo) {
        String sdBgUrl = "";
        String hdBgUrl = "";
        String skBgUrl = "";
        String bdBgUrl = "";

        if (playUrls != null) {
            skBgUrl = playUrls.getSk();
            hdBgUrl = playUrls.getHd();
            sdBgUrl = playUrls.getSd();

        }
        if (playResVo != null) {
            bdBgUrl = playResVo.getPlayurl();
        }


        // Qualities are checked in the order sd, hd, sk, and qualityKey ends as the last non-empty
        // one seen before returning. With preferredQuality hd: if sd and hd are both present,
        // qualityKey becomes hd and the hd URL is returned; if only sd and sk are present,
        // qualityKey becomes sk and the code falls through to the playResVo URL.
        if (!TextUtils.isEmpty(sdBgUrl)) {
            qualityKey = "sd";
            if (preferredQuality.equals("sd")) {
                return sdBgUrl;
            }
        }

        if (!TextUtils.isEmpty(hdBgUrl)) {
            qualityKey = "hd";
            if (preferredQuality.equals("hd")) {
                return hdBgUrl;
            }
        }

        if (!TextUtils.isEmpty(skBgUrl)) {
            qualityKey = "sk";
            if (preferredQuality.equals("sk")) {
                return skBgUrl;
            }
        }




        // Fallback when the preferred quality is empty: the playResVo URL, or an empty string if
        // playResVo was null.
        return bdBgUrl;
    }

    @Override
    public void onPlayResLoaded(PlayResResponse playResResponse) {
        PlayUrls playUrls = playResResponse.getPlayUrls();
        PlayPaintResVo playPaintResVo = playResResponse.getPlaypaint();
        PlayResVo playResVo = playResResponse.getPlayres();

        String playUrl = selectPlayUrl(playUrls, playPaintResVo, playResVo);
        applyPlayUrl(playUrl, playResVo);


        // Checked after applyPlayUrl, so the test runs on the newly written URL; if that URL is
        // not a media URL, the listener is not called.
        if (callback != null && isMediaUrl(this.resVo)) {
            callback.onPlayResult(playResVo, resVo, position);
        }
    }

    @Override
    public void onFailed(String msg) {
        if (callback != null) {
            // Failure is signalled by null resource arguments together with the stored position.
            callback.onPlayResult(null, null, position);
        }
    }

    protected void playMedia(ResVo resVo, int position, PlayResultListener callback) {
        if (resVo != null) {
            resVo.setPlayUrl(resVo.getPlayUrl());
            if (callback != null) {
                // The first argument is null because no lookup response exists for a direct media
                // URL.
                callback.onPlayResult(null, resVo, position);
            }
        }
    }

    /**
     * 应用播放链接，更新一下播放时长
     *
     * @param playurl  播放链接
     * @param playResVo 播放资源信息
     */
    protected void applyPlayUrl(String playurl, PlayResVo playResVo) {
        // Does nothing when this.resVo is not set. Head and total times are copied only when
        // playResVo is present.
        if (resVo == null) {
            return;
        }
        resVo.setPlayUrl(playurl);
        if (playResVo != null) {
            resVo.setHeadTime(playResVo.getHeadTime());
            resVo.setAllTime(playResVo.getAllTime());
        }
    }

    protected void setCallback(PlayResultListener callback, int position) {
        // Overwritten by each dispatch that reaches it, so a response arriving later goes to the
        // most recent listener and position.
        this.callback = callback;
        this.position = position;
    }


}
