/*
 * Resolves something playable, from a resource object or a raw URL, and reports the outcome to a
 * PlayResultListener along with the caller's position.
 */
package com.cyralin.libpm.helper;

import com.dr.iptv.msg.vo.ResVo;

import play.PlayResultListener;

public interface PlayDispatcher {
    void dispatchResource(ResVo resVo, PlayResultListener callback, int position);

    void dispatchUrl(String playUrl, int resType, PlayResultListener callback, int position);
}
