/*
 * Delivers a PlayResResponse on success, or an error message on failure.
 */
package mvp.base;

import com.dr.iptv.msg.res.play.PlayResResponse;

public interface PlayResCallback {
    void onPlayResLoaded(PlayResResponse result);

    void onFailed(String errorMsg);
}
