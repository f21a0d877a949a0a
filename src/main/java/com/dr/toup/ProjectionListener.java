package com.dr.toup;

import com.dr.toup.bean.TimeBean;

/**
 * Callbacks for a cast session. Progress reports a position and duration; start, seek, stop,
 * pause, play and error each carry a TimeBean; onDismiss carries no data.
 */
public interface ProjectionListener {
    void onProgress(Projection projection, TimeBean timeBean, long position, long duration);

    void onPlayStart(Projection projection, TimeBean timeBean);

    void onSeek(Projection projection, TimeBean timeBean, int i, int success);

    void onStop(Projection projection, TimeBean timeBean);

    void onPause(Projection projection, TimeBean timeBean);

    void onPlay(Projection projection, TimeBean timeBean);

    void onError(Projection projection, TimeBean timeBean);

    void onDismiss();
}
