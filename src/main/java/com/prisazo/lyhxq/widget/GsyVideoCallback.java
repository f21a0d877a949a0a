package com.prisazo.lyhxq.widget;

import com.prisazo.core.utils.PrisazoLog;

import r4.b_2;

/**
 * 播放器回调，各事件只记录日志
 */
public class GsyVideoCallback extends b_2 {
    private static final String TAG = "GSYDRCallBack";

    @Override
    public void A(String url, Object... objects) {
        super.A(url, objects);
        PrisazoLog.info(TAG, "onTouchScreenSeekLight: ");
    }

    @Override
    public void B(String url, Object... objects) {
        super.B(url, objects);
        PrisazoLog.info(TAG, "onClickSeekbarFullscreen: ");
    }

    @Override
    public void D(String url, Object... objects) {
        super.D(url, objects);
        PrisazoLog.info(TAG, "onQuitSmallWidget: ");
    }

    @Override
    public void F(String url, Object... objects) {
        super.F(url, objects);
        PrisazoLog.info(TAG, "onClickResumeFullscreen: ");
    }

    @Override
    public void G(String url, Object... objects) {
        super.G(url, objects);
        PrisazoLog.info(TAG, "onTouchScreenSeekVolume: ");
    }


    @Override
    public void M(String url, Object... objects) {
        super.M(url, objects);
        PrisazoLog.info(TAG, "onClickStartThumb: ");
    }

    @Override
    public void O(String url, Object... objects) {
        super.O(url, objects);
        PrisazoLog.info(TAG, "onClickStop: ");
    }

    @Override
    public void d(String url, Object... objects) {
        super.d(url, objects);
        PrisazoLog.info(TAG, "onEnterSmallWidget: ");
    }

    @Override
    public void f(String url, Object... objects) {
        super.f(url, objects);
        PrisazoLog.info(TAG, "onAutoComplete: ");
    }

    @Override
    public void g(String url, Object... objects) {
        super.g(url, objects);
        // Only this event also writes the url to the log.
        PrisazoLog.info(TAG, "onPlayError:url= " + url);

    }


    @Override
    public void h(String url, Object... objects) {
        super.h(url, objects);
        PrisazoLog.info(TAG, "onQuitFullscreen: ");
    }

    @Override
    public void i(String url, Object... objects) {
        super.i(url, objects);
        PrisazoLog.info(TAG, "onTouchScreenSeekPosition: ");
    }

    @Override
    public void j(String url, Object... objects) {
        super.j(url, objects);
        PrisazoLog.info(TAG, "onPrepared: ");
    }

    @Override
    public void k(String url, Object... objects) {
        super.k(url, objects);
        PrisazoLog.info(TAG, "onClickStopFullscreen: ");
    }


    @Override
    public void l(String url, Object... objects) {
        super.l(url, objects);
        PrisazoLog.info(TAG, "onComplete: ");
    }


    @Override
    public void m(String url, Object... objects) {
        super.m(url, objects);
        PrisazoLog.info(TAG, "onClickStartIcon: ");
    }

    @Override
    public void n(String url, Object... objects) {
        super.n(url, objects);
        PrisazoLog.info(TAG, "onClickBlank: ");
    }

    @Override
    public void o(String url, Object... objects) {
        super.o(url, objects);
        PrisazoLog.info(TAG, "onClickSeekbar: ");
    }


    @Override
    public void p(String url, Object... objects) {
        super.p(url, objects);
        PrisazoLog.info(TAG, "onStartPrepared: ");
    }

    @Override
    public void s(String url, Object... objects) {
        super.s(url, objects);
        PrisazoLog.info(TAG, "onEnterFullscreen: ");
    }

    @Override
    public void v(String url, Object... objects) {
        super.v(url, objects);
        PrisazoLog.info(TAG, "onClickResume: ");
    }

    @Override
    public void y(String url, Object... objects) {
        super.y(url, objects);
        PrisazoLog.info(TAG, "onClickBlankFullscreen: ");
    }

    @Override
    public void z(String url, Object... objects) {
        super.z(url, objects);
        PrisazoLog.info(TAG, "onClickStartError: ");

    }



}
