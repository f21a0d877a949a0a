/*
 * Player that shows a cover thumbnail until video renders, and keeps controls hidden during play
 * unless the user has touched the screen. userTouched is set by taps and seek-bar drags, cleared
 * when the UI returns to normal, and read by the playing-show methods. It also handles leaving
 * fullscreen with an optional delayed restore and posts a SelectionsEvent on auto completion. In
 * portrait it moves a separate screenView inside its ConstraintLayout when the video surface size
 * changes, which needs setScreenView to have been called.
 */
package com.prisazo.lyhxq.widget.player;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.prisazo.commonbusiness.util.ConstraintTransitioner;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.event.play.SelectionsEvent;
import com.prisazo.lyhxq.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.greenrobot.eventbus.EventBus;

public class SampleCoverVideoPlayer extends BaseDRGSYVideoPlayer {
    private static final String TAG = "SampleCoverVideoPlayer";

    public SampleCoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideoPlayer(Context context) {
        super(context);
    }

    public SampleCoverVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * True once the user taps or drags the seek bar; while false, playing states hide the bottom
     * bar and start button.
     */
    protected boolean userTouched;

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public View getCurrentTimeTextView() {
        return mCurrentTimeTextView;
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        // The thumbnail is shown only for state -1, the normal state or the error state.
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // The time labels start hidden; getCurrentTimeTextView and getTotalTimeTextView still
        // expose them.
        mCurrentTimeTextView.setVisibility(GONE);
        mTotalTimeTextView.setVisibility(GONE);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        SampleCoverVideoPlayer sf = (SampleCoverVideoPlayer) from;
        SampleCoverVideoPlayer st = (SampleCoverVideoPlayer) to;
        // The clone needs mShowFullAnimation because clearFullscreenLayout reads it to choose
        // between an immediate and a delayed restore.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }


    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        userTouched = false;
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Unlike the playing states, preparing hides the controls whether or not the user touched.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }


    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);

    }


    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // In a locked fullscreen, a tap only shows the lock button and does not count as a user
        // touch.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userTouched = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userTouched = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    protected void clearFullscreenLayout() {
        // Does nothing until the fullscreen animation has ended.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // The delay comes from backToProtVideo; the orientation helper is then disabled,
            // released and dropped.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // Without the fullscreen animation the restore is immediate, whatever delay was returned.
        if (!mShowFullAnimation) {
            delay = 0;
        }
        final ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            // The view found by getFullId is cast to SampleCoverVideoPlayer and marked as no
            // longer fullscreen before the restore.
            SampleCoverVideoPlayer gsyVideoPlayer = (SampleCoverVideoPlayer) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            // With a delay, backToNormal runs that many milliseconds later through restoreNormal.
            postDelayed(this::restoreNormal, delay);
        }
    }

    private void restoreNormal() {
        backToNormal();
    }


    @Override
    protected void setViewShowState(View view, int visibility) {
        // The thumbnail can be shown through this method but never hidden; hiding is done directly
        // in the surface callbacks.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TEXTURE the thumbnail hides as soon as the surface exists;
        // with TEXTURE it waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SampleCoverVideoPlayer sampleCoverVideo = (SampleCoverVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy loses its start button: it is hidden and the field is cleared.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        EventBus.getDefault().post(new SelectionsEvent(SelectionsEvent.ON_AUTO_COMPLETION));
    }

    public View getTotalTimeTextView() {
        return mTotalTimeTextView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i(TAG, "onSizeChanged: w= " + w + " h=" + h + " oldw= " + oldw + " oldh= " + oldh);
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int w, int h) {
        super.onSurfaceSizeChanged(surface, w, h);
        Log.i(TAG, "onSurfaceSizeChanged: width= " + w + " height= " + h);
        postAdjustLayout(w, h);
    }

    private void postAdjustLayout(int w, int h) {
        // Only portrait layouts are adjusted, and only when a screenView has been set.
        if (OrientationUtil.isLandscape(getContext())) {
            return;
        }
        if (screenView == null) return;
        // Height is passed first, matching the (height, width) order of adjustMarginForScreen, and
        // post runs it later on the UI thread.
        screenView.post(() -> adjustMarginForScreen(h, w));

    }

    private void refreshTextureView() {
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    /**
     * Screen width in pixels, read once on the first adjustment; 0 means it has not been read yet.
     */
    private int screenWidth;

    /**
     * 按屏幕宽度换算画面高度，加上间距后重设小窗口的位置
     *
     * @param w 视频高度
     * @param h 视频宽度
     */
    private void adjustMarginForScreen(int w, int h) {

        ViewParent parent = screenView.getParent();
        // The margin can only be set when screenView's parent is a ConstraintLayout; otherwise
        // nothing changes.
        if (!(parent instanceof ConstraintLayout)) return;
        ConstraintLayout constraintLayout = (ConstraintLayout) parent;
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth();
        }
        ConstraintTransitioner transitioner = new ConstraintTransitioner(constraintLayout);
        int withOffset = w;
        // Scales the video height to the screen width with integer division: a 1920×1080 video on
        // a 1080-pixel-wide screen gives 1080 × 1080 / 1920 = 607. A zero width keeps the raw
        // height.
        if (screenWidth > 0 && h > 0) {
            withOffset = w * screenWidth / h;
        }
        // The margin is the dp_20 spacing in pixels, plus the scaled video height.
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20) + withOffset;
        transitioner.getBuilder().setTopMargin(screenView.getId(), margin).apply();
    }

    /**
     * Target view whose top margin follows the video height; while null, no adjustment is made.
     */
    private View screenView;

    public void setScreenView(View screenView) {
        this.screenView = screenView;
    }
}
