/*
 * Wraps a TTNtExpressObject and exposes its view and render, adding the container, close listener
 * and dislike handling of BaseDislikeCallback. With a null ad the view getter returns null and
 * render does nothing.
 */
package com.cj.sg.lib_ad.opad;

import android.view.View;

import com.bykv.vk.openvk.TTNtExpressObject;

public class ExpressAdObject extends BaseDislikeCallback {

    private TTNtExpressObject expressAd;

    public ExpressAdObject(TTNtExpressObject ad) {
        this.expressAd = ad;
    }

    public View getExpressView() {
        if(expressAd != null) {
            return expressAd.getExpressNtView();
        }
        return null;
    }

    public void render() {
        if(expressAd != null) {
            expressAd.render();
        }
    }

    public TTNtExpressObject getExpressAd(){
        return expressAd;
    }
}
