/*
 * Lets the user drag a video player inside a FrameLayout by rewriting its left and top margins as
 * the finger moves. On down it records the touch point and the offset between the finger and the
 * current margins; each move reapplies that offset to the new raw position and clamps the margins
 * to 0 through the given maxima. The player's layout params must be FrameLayout.LayoutParams or
 * the cast throws.
 */
package app.video.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoDragListener implements View.OnTouchListener {
    private int maxLeftMargin;
    private int maxTopMargin;
    private int downRawX, downRawY;
    /**
     * Example: a down at raw x 300 with leftMargin 100 gives offsetX 200; moving to 350 then sets
     * leftMargin to 150.
     */
    private int offsetX, offsetY;

    private GSYBaseVideoPlayer player;

    public VideoDragListener(GSYBaseVideoPlayer player, int maxLeftMargin, int maxTopMargin) {
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.player = player;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = rawX;
                downRawY = rawY;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) player.getLayoutParams();
                offsetX = rawX - lp.leftMargin;
                offsetY = rawY - lp.topMargin;
                break;
            case MotionEvent.ACTION_UP:
                // 如果手指离开屏幕时，前后位置都差不多，就不拦截，让父控件获取到事件
                if (Math.abs(downRawY - rawY) >= 5 || Math.abs(downRawX - rawX) >= 5) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                lp = (FrameLayout.LayoutParams) player.getLayoutParams();
                lp.leftMargin = rawX - offsetX;
                lp.topMargin = rawY - offsetY;
                // Clamps to the maximum first and to 0 last, so a negative maximum leaves the
                // margin at 0.
                if (lp.leftMargin >= maxLeftMargin)
                    lp.leftMargin = maxLeftMargin;
                if (lp.topMargin >= maxTopMargin)
                    lp.topMargin = maxTopMargin;
                if (lp.leftMargin <= 0)
                    lp.leftMargin = 0;
                if (lp.topMargin <= 0)
                    lp.topMargin = 0;
                player.setLayoutParams(lp);
                break;
        }
        // Down, move and short ups return false, so the view's own touch handling still sees the
        // event.
        return false;
    }
}
