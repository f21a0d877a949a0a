/*
 * Contract for a floating playback controller: shown with a timeout, hidden, tied to an anchor and
 * a video view, then destroyed.
 */
package com.brivetor.dr.library_videoview.control;

import android.widget.FrameLayout;

import com.brivetor.dr.library_videoview.video.DrVideoView;

public interface MediaControl
{
    public void show(int timeout);

    public void hide();

    public boolean isShowing();

    public void setControlEnabled(boolean enabled);

    // 锚点，悬浮窗的位置
    public void setAnchorView(FrameLayout view);

    public void setVideoView(DrVideoView videoView);

    void destroy();
}
