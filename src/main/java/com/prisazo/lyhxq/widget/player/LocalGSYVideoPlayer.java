/*
 * Video player with its own view-binding layout: initInflate inflates LayoutVideoLocalBinding into
 * this view, and the back, title and fullscreen getters return views from that binding. init
 * applies fixed player options. After prepare, and on entering fullscreen, the texture view's
 * display type is reapplied and laid out again.
 */
package com.prisazo.lyhxq.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.LayoutVideoLocalBinding;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class LocalGSYVideoPlayer extends BaseDRGSYVideoPlayer {

    private static final String TAG = "LocalGSYViewPlayer";

    public LocalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalGSYVideoPlayer(Context context) {
        super(context);
    }

    public LocalGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * Set in initInflate; the view getters dereference it, so they must not run before inflation.
     */
    private LayoutVideoLocalBinding binding;
    @Override
    protected void initInflate(Context context) {
        // Attach is true, so the inflated layout becomes a child of this player.
        binding=LayoutVideoLocalBinding.inflate(LayoutInflater.from(context),this,true);
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setHideKey(true);//是否隐藏虚拟按键
        setIsTouchWiget(true);//是否处理滑动显示和隐藏底部布局
        setRotateViewAuto(false);
        setLockLand(false);//是否横屏时锁屏
        setShowFullAnimation(false);//关闭全屏动画
        setNeedLockFull(true);
        setSeekRatio(25);
        setNeedShowWifiTip(true);

    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_contral;
    }

    @Override
    public ImageView getBackButton() {
        return binding.imageViewBack;
    }

    @Override
    public TextView getTitleTextView() {
        return binding.title;
    }

    @Override
    public ImageView getFullscreenButton() {
        return binding.imageViewFullscreen;
    }

    @Override
    public int getEnlargeImageRes() {
        // Enlarge and shrink return the same image, so the fullscreen button looks the same in
        // both states.
        return R.mipmap.img_video_screen;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.img_video_screen;
    }

    @Override
    public void startButtonLogic() {
        super.startButtonLogic();
    }

    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
        LogUtil.info(TAG, "clickStartIcon: ");
    }

    @Override
    public void onCompletion() {
        super.onCompletion();

        // BaseDRGSYVideoPlayer.onCompletion already calls releaseNetWorkState, so with this call
        // it runs twice per completion.
        releaseNetWorkState();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Runs after the base onPrepared, so the prepared analytics event has already been sent.
        refreshTextureView();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base returns the new fullscreen player, which the cast expects to be a
        // LocalGSYVideoPlayer; that copy, not this one, is refreshed.
        LocalGSYVideoPlayer bc = (LocalGSYVideoPlayer)super.startWindowFullscreen(context, actionBar, statusBar);
        bc.refreshTextureView();
        return bc;
    }

    /**
     * Reapplies the display type, then calls mTextureView.requestLayout() when a texture view exists.
     */
    private void refreshTextureView() {
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }
}
