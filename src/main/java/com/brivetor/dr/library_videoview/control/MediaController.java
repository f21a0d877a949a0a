/*
 * Draws playback controls in a separate floating panel window laid over the bottom edge of an
 * anchor view, and drives a DrVideoView from them. The constructor builds that window around this
 * view. setAnchorView then inflates the control layout and follows the anchor's layout changes,
 * and the panel is only attached once an anchor is set. A video view must also be set before
 * showing. A main-looper handler carries three message kinds: a progress refresh that re-posts
 * itself each second, auto-hide after a timeout, and hiding the seek-time label. The seek bar
 * works in thousandths of the duration, and destroy detaches the handler so late messages are
 * dropped.
 */
package com.brivetor.dr.library_videoview.control;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prisazo.commonbusiness.base.BaseApp;
import com.brivetor.dr.library_videoview.R;
import com.brivetor.dr.library_videoview.video.DrVideoView;

import app.time.TimeFormatter;

/**
 * 绘制媒体控制器
 */
public class MediaController extends FrameLayout implements MediaControl
{
    /**
     * Auto-hide delay in milliseconds, used by show and after a seek-bar drag ends.
     */
    private static final int DEFAULT_TIMEOUT = 8000;

    private String logTag = "MediaController";

    private final Context context;

    /**
     * Its screen bounds position the panel; it stays null until setAnchorView, and hide and
     * showControls skip the window work while it is null.
     */
    private View anchorView;
    private WindowManager windowManager;
    private Window window;
    /**
     * Root of the panel window, with this controller as its content; this is the view added to and
     * removed from the window manager.
     */
    private View decorView;

    /**
     * Built once, then repositioned by updateWindowLayout before each add and after each anchor
     * relayout.
     */
    private WindowManager.LayoutParams layoutParams;
    private DrVideoView videoView;

    private View controllerView;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private SeekBar progressBar;
    private TextView seekTimeView;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private ImageButton pauseButton;
    private ImageButton fastForwardButton;
    private ImageButton rewindButton;

    private TimeFormatter timeFormatter = new TimeFormatter();

    /**
     * Message codes handled by ControllerHandler: periodic refresh, auto-hide, and hiding the
     * seek-time label.
     */
    private static final int MSG_UPDATE_PROGRESS = 100;
    private static final int MSG_FADE_OUT = 101;
    private static final int MSG_HIDE_SEEK_TIME = 102;
    /**
     * Runs on the main looper, so queued refresh, fade and label work happens on the UI thread; it
     * reaches the controller only through attach and detach.
     */
    private ControllerHandler handler = new ControllerHandler(Looper.getMainLooper());
    /**
     * Static, like isRapidClick, so an accepted click on one controller also debounces clicks on
     * every other instance.
     */
    private static long lastClickTime;

    /**
     * True while the seek-bar thumb is held; updateProgress returns early so it does not overwrite
     * the thumb under the finger.
     */
    private boolean dragging;
    /**
     * True from addView until removeView of the decor view; it gates relayout, the refresh chain
     * and the BACK key.
     */
    private boolean showing;

    /**
     * Debounce window in milliseconds; clicks arriving sooner than this after the last accepted
     * click are ignored.
     */
    public static long RAPID_CLICK_INTERVAL = 400;
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener()
    {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            if (!fromUser)
            {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            long duration = videoView.getDuration();
            // Progress runs 0..1000, so progress 250 on a 200000 ms video gives 50000 ms; the long
            // product keeps duration times progress from overflowing.
            long newPosition = (duration * progress) / 1000L;
            if (seekTimeView != null)
            {
                if (seekTimeView.getVisibility() != View.VISIBLE)
                {
                    seekTimeView.setVisibility(View.VISIBLE);
                }
                seekTimeView.setText(timeFormatter.formatDuration((int) newPosition));
                handler.removeMessages(MSG_HIDE_SEEK_TIME);
                // Removing the earlier hide first leaves one pending hide, so the label vanishes
                // 1.5 s after the last user change.
                handler.sendEmptyMessageDelayed(MSG_HIDE_SEEK_TIME, 1500);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {
            // Keeps the panel up and restarts the 8 s auto-hide timer.
            show(0);
            dragging = true;

            // By removing these pending progress messages we make sure
            // that a) we won't update the progress while the user adjusts
            // the seekbar and b) once the user is done dragging the thumb
            // we will post one of these messages to the queue again and
            // this ensures that there will be exactly one message queued up.
            handler.removeMessages(MSG_UPDATE_PROGRESS);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            // Cleared before updateProgress, which returns early while dragging is true.
            dragging = false;
            long duration = videoView.getDuration();
            // Same 0..1000 to milliseconds conversion as in onProgressChanged, applied once when
            // the thumb is released.
            long newPosition = (duration * seekBar.getProgress()) / 1000L;
            videoView.seekTo((int) newPosition);
            updateProgress();
            updatePlayButton();

            // Ensure that progress is properly updated in the future,
            // the call to show() does not guarantee this because it is a
            // no-op if we are already showing.
            showControls(0, DEFAULT_TIMEOUT);
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Every button shares the debounce, so a quick double tap acts only once.
            if (isRapidClick())
                return;

            if (v == pauseButton)
            {
                togglePlayPause();
            }
            else if (v == prevButton)
            {
                // no action
            }
            else if (v == nextButton)
            {
                // no action
            }
            else if (v == rewindButton)
            {
                // Steps 10 s back; seekBy ignores a step that would leave the range between 0 and
                // the duration.
                seekBy(false, 10000);
            }
            else if (v == fastForwardButton)
            {
                seekBy(true, 10000);
            }
        }
    };

    /**
     * A press that reaches the panel's root while the panel is shown removes the panel; returning
     * false leaves the event unconsumed.
     */
    private final OnTouchListener touchListener = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                if (showing)
                {
                    hide();
                }
            }
            return false;
        }
    };

    /**
     * Keeps the panel on the anchor: every anchor relayout recomputes the params, and they are
     * pushed to the window manager only while the panel is attached, since updateViewLayout needs
     * an added view.
     */
    private final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener()
    {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            Log.i(logTag, "onLayoutChange: ");
            updateWindowLayout();
            if (showing)
            {
                windowManager.updateViewLayout(decorView, layoutParams);
            }

        }

    };

    /**
     * Layout params and the panel window are created once here; the controls themselves are
     * inflated later by setAnchorView.
     */
    public MediaController(Context context)
    {
        super(context);
        this.context = context;
        handler.attach(this);
        initLayoutParams();
        initWindow();
    }

    /**
     * Copies player state into the seek bar, buffer bar and time labels and returns the position
     * in ms. It returns 0 with no video view or while dragging. When the duration is 0 or less the
     * bar is left unchanged and the total shows 00:00.
     */
    private int updateProgress()
    {
        if (videoView == null || dragging)
        {
            return 0;
        }

        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        if (progressBar != null && duration > 0)
        {
            // use long to avoid overflow
            long pos = 1000L * position / duration;
            progressBar.setProgress((int) pos);
            int percent = videoView.getBufferPercentage();
            // Buffer percent 0..100 scaled to the bar's 0..1000 range.
            progressBar.setSecondaryProgress(percent * 10);
        }

        if (totalTimeView != null)
        {
            if (duration > 0)
            {
                // 总时长
                totalTimeView.setText(timeFormatter.formatDuration(duration));
            }
            else
            {
                totalTimeView.setText("00:00");
            }
        }
        if (currentTimeView != null)
        {
            // 当前进度时长
            currentTimeView.setText(timeFormatter.formatDuration(position));
        }
        return position;
    }

    /**
     * Places the panel flush with the anchor's bottom edge, at the anchor's width. For an anchor
     * at screen (0, 100), 1080 by 600, with a panel 150 high, x is 0 and y is 100 + 600 - 150 =
     * 550. It needs an anchor to be set.
     */
    private void updateWindowLayout()
    {
        int[] anchorPos = new int[2];
        // 取得悬浮窗锚点的屏幕位置坐标
        anchorView.getLocationOnScreen(anchorPos);
        // Measuring within the anchor's size supplies the measured height used for y below.
        decorView.measure(MeasureSpec.makeMeasureSpec(anchorView.getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(anchorView.getHeight(), MeasureSpec.AT_MOST));

        WindowManager.LayoutParams p = layoutParams;
        p.width = anchorView.getWidth();
        // Because p.width equals the anchor width, the centring term is 0 and x is the anchor's
        // screen x.
        p.x = anchorPos[0] + (anchorView.getWidth() - p.width) / 2;
        p.y = anchorPos[1] + anchorView.getHeight() - decorView.getMeasuredHeight();
        Log.i(logTag, "updateFloatingWindowLayout:  anchorPos=>{" + anchorPos[0] + ", " + anchorPos[1]
                + "}");
        Log.i(logTag, "updateFloatingWindowLayout: " + "p.x=>" + p.x + ", " + "p.y=>" + p.y);
    }

    /**
     * Shows the pause icon when the player is meant to be playing, using framework drawables
     * looked up by name; it does nothing before the controls are inflated.
     */
    private void updatePlayButton()
    {
        if (controllerView == null || pauseButton == null)
        {
            return;
        }
        if (videoView.isTargetPlaying())
        {
            pauseButton.setImageResource(Resources.getSystem()
                    .getIdentifier("ic_media_pause", "drawable", "android"));
        }
        else
        {
            pauseButton.setImageResource(Resources.getSystem()
                    .getIdentifier("ic_media_play", "drawable", "android"));
        }
    }

    /**
     * Each refresh reposts itself aligned to the next whole second of playback: at 12300 ms the
     * delay is 1000 - 300 = 700 ms. The chain stops once the user drags, the panel hides or
     * playback stops, and showControls restarts it.
     */
    private void scheduleProgressUpdate()
    {
        int pos = updateProgress();
        if (!dragging && showing && videoView.isPlaying())
        {
            handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000L - pos % 1000L);
        }
    }

    /**
     * Only accepted clicks update the timestamp, so a burst of taps is measured from its first
     * accepted tap.
     */
    public static boolean isRapidClick()
    {
        boolean rapidClick = System.currentTimeMillis() - lastClickTime < RAPID_CLICK_INTERVAL;
        if (rapidClick)
            return true;
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Builds a standalone platform window whose content is this controller, using the
     * application-wide window manager from BaseApp, so the controls can float above the host's
     * views.
     */
    private void initWindow()
    {
        windowManager = (WindowManager) BaseApp.instance.getSystemService(Context.WINDOW_SERVICE);
        window = PhoneWindowFactory.createWindow(context);
        window.setWindowManager(windowManager, null, null);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        decorView = window.getDecorView();
        // 按下时隐藏控制器
        decorView.setOnTouchListener(touchListener);
        window.setContentView(this);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // While the media controller is up, the volume control keys should
        // affect the media stream type
        window.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Focus lets dispatchKeyEvent receive BACK while the panel is up; children get focus
        // first.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        requestFocus();
    }

    /**
     * Top-left gravity makes x and y absolute screen offsets set by updateWindowLayout, and the
     * height wraps the controls. FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach the
     * windows behind it.
     */
    private void initLayoutParams()
    {
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        layoutParams = p;
        p.gravity = Gravity.TOP | Gravity.LEFT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.x = 0;
        p.format = PixelFormat.TRANSLUCENT;
        p.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        p.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;

        p.token = null;
        // 出现和关闭时的动画
        p.windowAnimations = 0;
    }

    /**
     * Moves by the given milliseconds. A target at or past the duration, or at or below 0, is
     * ignored rather than clamped: at 5000 ms a 10000 ms rewind gives -5000, so nothing happens.
     * It does nothing while the duration is unknown.
     */
    public void seekBy(boolean forward, int timeout)
    {
        int duration = videoView.getDuration();
        if (duration <= 0)
        {
            return;
        }
        int currentPosition = videoView.getCurrentPosition();
        int newPosition = forward ? currentPosition + timeout : currentPosition - timeout;
        if (newPosition < duration && newPosition > 0)
        {
            videoView.seekTo(newPosition);
        }
    }

    /**
     * The first call refreshes the controls, lays out the panel and attaches it; later calls skip
     * that. Every call restarts the refresh chain, and a positive atFixedTimeout resets the
     * auto-hide timer to that many ms.
     */
    public void showControls(int timeout, int atFixedTimeout)
    {
        if (!showing && anchorView != null)
        {
            updateProgress();
            updatePlayButton();
            if (pauseButton != null)
            {
                pauseButton.requestFocus();
            }

            updateWindowLayout();
            windowManager.addView(decorView, layoutParams);
            showing = true;
        }

        // cause the progress bar to be updated even if mDragging is true.
        handler.removeMessages(MSG_UPDATE_PROGRESS);
        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
        if (atFixedTimeout > 0)
        {
            handler.removeMessages(MSG_FADE_OUT);
            handler.sendEmptyMessageDelayed(MSG_FADE_OUT, atFixedTimeout);
        }
    }

    /**
     * Decides from the intended play state rather than the momentary one, then refreshes the icon
     * to match.
     */
    public void togglePlayPause()
    {
        if (videoView.isTargetPlaying())
        {
            videoView.pause();
        }
        else
        {
            videoView.start();
        }
        updatePlayButton();
    }

    @Override
    public void destroy()
    {
        // Messages are cleared and the handler detached first, so nothing queued reaches this
        // controller afterwards; then the panel is removed and the anchor is no longer followed.
        handler.removeCallbacksAndMessages(null);
        handler.detach();
        hide();
        if (anchorView != null)
        {
            anchorView.removeOnLayoutChangeListener(layoutChangeListener);
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // BACK hides an attached panel and consumes the key; otherwise the key goes through the
        // normal dispatch.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && showing)
        {
            hide();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void hide()
    {
        if (anchorView == null)
        {
            return;
        }

        // removeView throws IllegalArgumentException for a view that is not attached; it is
        // caught, so showing still resets. The refresh chain ends on its own because
        // scheduleProgressUpdate checks showing.
        if (showing)
        {
            try
            {
                handler.removeMessages(MSG_FADE_OUT);
                windowManager.removeView(decorView);
            }
            catch (IllegalArgumentException ex)
            {
                Log.w("MediaController", "already removed");
            }
            showing = false;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setAnchorView(FrameLayout view)
    {
        // Moves the layout listener from the old anchor to the new one, so only one anchor is
        // followed.
        if (anchorView != null)
        {
            anchorView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        anchorView = view;
        if (anchorView != null)
        {
            anchorView.addOnLayoutChangeListener(layoutChangeListener);
        }

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);

        // Each call re-inflates the controls and rebinds every view field, replacing any earlier
        // ones.
        removeAllViews();
        addView(createControllerView(), frameParams);
    }

    @Override
    public void setControlEnabled(boolean enabled)
    {
    }

    @Override
    public void setVideoView(DrVideoView videoView)
    {
        this.videoView = videoView;
        updatePlayButton();
    }

    @Override
    public boolean isShowing()
    {
        return showing;
    }

    /**
     * Run by MSG_HIDE_SEEK_TIME after the last user change to the seek bar.
     */
    public void hideSeekTime()
    {
        if (seekTimeView != null && seekTimeView.getVisibility() == VISIBLE)
        {
            seekTimeView.setVisibility(GONE);
        }
    }

    @Override
    public void show(int timeout)
    {
        // Uses the default 8000 ms auto-hide.
        showControls(timeout, DEFAULT_TIMEOUT);
    }

    /**
     * Every id must exist in the inflated layout, because each view is used right away. The bar is
     * given the 0..1000 scale that the listener and updateProgress assume.
     */
    public void bindViews(View view)
    {
        pauseButton = view.findViewById(R.id.pause);
        pauseButton.requestFocus();

        prevButton = view.findViewById(R.id.prev);
        rewindButton = view.findViewById(R.id.rew);
        fastForwardButton = view.findViewById(R.id.ffwd);
        nextButton = view.findViewById(R.id.next);

        currentTimeView = view.findViewById(R.id.time_current);
        totalTimeView = view.findViewById(R.id.time);
        seekTimeView = view.findViewById(R.id.tv_seek_time);
        seekTimeView.setVisibility(View.GONE);

        progressBar = view.findViewById(R.id.media_controller_progress);
        progressBar.setMax(1000);

        pauseButton.setOnClickListener(clickListener);
        prevButton.setOnClickListener(clickListener);
        rewindButton.setOnClickListener(clickListener);
        fastForwardButton.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);
        progressBar.setOnSeekBarChangeListener(seekBarListener);
    }

    protected View createControllerView()
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; setAnchorView adds it with full-size frame params.
        controllerView = inflater.inflate(R.layout.media_controller, null);
        bindViews(controllerView);

        return controllerView;
    }

    /**
     * Static, so it holds the controller only through a field that detach clears; messages handled
     * after detach are dropped.
     */
    private static class ControllerHandler extends Handler
    {
        MediaController controller;

        public ControllerHandler(Looper looper)
        {
            super(looper);
        }

        private void attach(MediaController controller)
        {
            this.controller = controller;
        }

        private void detach()
        {
            this.controller = null;
        }

        @Override
        public void handleMessage(Message msg)
        {
            // Read once; null means destroy has run, so the message is ignored.
            MediaController c = controller;
            if (c == null)
                return;
            switch (msg.what)
            {
            case MSG_FADE_OUT:
                c.hide();
                break;
            case MSG_UPDATE_PROGRESS:
                c.scheduleProgressUpdate();
                break;
            case MSG_HIDE_SEEK_TIME:
                c.hideSeekTime();
                break;
            }
        }
    }

}
