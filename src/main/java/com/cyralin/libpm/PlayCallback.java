/*
 * Callbacks reporting that a resource started playing, switched to another resource, or failed.
 */
package com.cyralin.libpm;

import com.dr.iptv.msg.vo.ResVo;

public interface PlayCallback {
    void onPlayResource(ResVo resVo, int currentAudio);

    void onPlayResourceChanged(ResVo resVo, int currentAudio);

    void onFailure();
}
