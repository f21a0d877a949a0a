/*
 * Binds an external SeekBar, scaled 0..100000, and optional time labels to a DrVideoView, for both
 * touch dragging and D-pad left/right seeking. A quick key press jumps about 10 s. Holding the key
 * moves the thumb 1% every 100 ms after a 300 ms delay, and releasing commits the thumb position
 * through a seekTask posted 300 ms later. The flags seeking, keySeeking and seekPending keep
 * updateProgress from overwriting the thumb during a seek. Key seeking works only while the
 * MediaControl given to setControls reports showing, and updateProgress expects setSeekBar to have
 * been called.
 */
package com.brivetor.dr.library_videoview.control;

import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivetor.dr.library_videoview.video.DrVideoView;

import java.util.Objects;

import app.time.TimeFormatter;

public class MediaSeekBarController
{
    private String logTag = "MediaSeekBarController";

    private TextView timeView;
    private TextView currentTimeView;
    private SeekBar seekBar;
    /**
     * The seek bar's screen rectangle, measured on first use and then reused to place the
     * seek-time label.
     */
    private Rect seekBarRect;
    //进度显示辅助控件
    private TextView seekTimeView;

    /**
     * keySeeking marks a held D-pad key, seekPending a key seek posted but not yet run, and
     * seeking a touch drag.
     */
    private boolean keySeeking;
    private boolean seekPending;
    private boolean seeking;

    private TimeFormatter timeFormatter = new TimeFormatter();

    /**
     * Repeat steps in the current hold; a value above 0 makes the key release commit the thumb
     * instead of jumping 10 s.
     */
    private int keyRepeatCount;
    private DrVideoView videoView;
    private MediaControl controls;

    private final View.OnKeyListener keyListener = new View.OnKeyListener()
    {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event)
        {
            if (handleKeyEvent(event))
                return true;
            return false;
        }
    };
    /**
     * 重复seek
     * 按键按住时，连续seek
     */
    private TaggedRunnable repeatSeekTask = new TaggedRunnable()
    {
        @Override
        public void run()
        {
            if (!keySeeking)
            {
                return;
            }
            keyRepeatCount++;
            int progress;
            // The value is the key code set by startKeySeek; each step is max/100, which is 1000
            // of 100000 (1%), clamped to the bar's range.
            if ((int) getValue() == KeyEvent.KEYCODE_DPAD_LEFT)
            {
                progress = seekBar.getProgress() - (seekBar.getMax() / 100);
                if (progress < 0)
                    progress = 0;
            }
            else
            {
                progress = seekBar.getProgress() + seekBar.getMax() / 100;
                if (progress > seekBar.getMax())
                    progress = seekBar.getMax();
            }
            // A programmatic change, but onProgressChanged still updates the label because
            // keySeeking is true.
            seekBar.setProgress(progress);

            // 下一次
            seekBar.postDelayed(this, 100);
        }
    };
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener()
    {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            // Reacts to user drags and to key-driven changes.
            if (!fromUser && !keySeeking)
            {
                return;
            }
            // Long arithmetic avoids overflow: progress 25000 of 100000 on a 600000 ms video gives
            // 150000 ms.
            int newPosition = (int) ((long) videoView.getDuration() * progress / MediaSeekBarController.this.seekBar
                    .getMax());
            if (seekTimeView != null)
            {
                if (seekTimeView.getVisibility() != View.VISIBLE)
                {
                    seekTimeView.setVisibility(View.VISIBLE);
                }
                seekTimeView.setText(timeFormatter.formatDuration(newPosition));
                if (seekBarRect == null)
                {
                    seekBarRect = new Rect();
                    // 获取控件在屏幕上的位置信息
                    MediaSeekBarController.this.seekBar.getGlobalVisibleRect(seekBarRect);
                }
                int edge = MediaSeekBarController.this.seekBar.getProgressDrawable().getBounds().width();
                int width = seekTimeView.getWidth();
                // Centres the label over the thumb: with a drawable 1000 wide, progress at half,
                // bar left 40, drawable left 20 and a label 100 wide, x is 500 + 40 + 20 - 50 =
                // 510.
                int left = edge * progress / MediaSeekBarController.this.seekBar.getMax()
                        + seekBarRect.left + MediaSeekBarController.this.seekBar.getProgressDrawable()
                        .getBounds().left - width / 2;
                seekTimeView.setTranslationX(left);
                MediaSeekBarController.this.seekBar.removeCallbacks(hideTimeTask);
                // The label hides 1 s after the last change.
                MediaSeekBarController.this.seekBar.postDelayed(hideTimeTask, 1000);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {
            seeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            seeking = false;
            // A touch release seeks at once, unlike key seeks, which are delayed.
            int newPosition = (int) ((long) videoView.getDuration() * seekBar.getProgress() / MediaSeekBarController.this.seekBar
                    .getMax());
            DrVideoView vv = videoView;
            if (vv != null)
                vv.seekTo(newPosition);
            updateProgress();
        }

    };
    private final TaggedRunnable hideTimeTask = new TaggedRunnable()
    {
        @Override
        public void run()
        {
            if (seekTimeView != null && seekTimeView.getVisibility() != View.GONE)
            {
                seekTimeView.setVisibility(View.GONE);
            }
        }
    };

    private final TaggedRunnable seekTask = new TaggedRunnable()
    {
        @Override
        public void run()
        {
            // The value is the target in ms set by finishKeySeek; clearing seekPending lets
            // updateProgress resume.
            DrVideoView vv = videoView;
            if (vv != null)
            {
                Log.i(logTag, "run: pro" + (int) getValue());
                vv.seekTo((int) getValue());
                seekPending = false;
                updateProgress();
            }
        }
    };

    /**
     * Handles key release. When the controls are hidden, there is no video or the duration is
     * unknown, it clears keySeeking and returns false. After repeats it commits the current thumb;
     * otherwise it jumps 10 s. A target outside 0..max is dropped, not clamped.
     */
    private boolean finishKeySeek(final int key)
    {
        if (key != KeyEvent.KEYCODE_DPAD_LEFT && key != KeyEvent.KEYCODE_DPAD_RIGHT)
            return false;

        final MediaControl ctr = controls;
        if (ctr == null || !ctr.isShowing() || !keySeeking)
        {
            keySeeking = false;
            return false;
        }
        final DrVideoView vv = videoView;
        if (vv == null)
        {
            keySeeking = false;
            return false;
        }
        int duration = vv.getDuration();
        if (duration <= 0)
        {
            keySeeking = false;
            return false;
        }

        seekBar.removeCallbacks(repeatSeekTask);
        seekBar.removeCallbacks(seekTask);
        int progress;
        if (keyRepeatCount > 0)
        {
            progress = seekBar.getProgress();
        }
        else
        {

            // 快进快退10秒
            progress = (int) (seekBar.getMax() * 10000L / duration);
            // At least one unit, for videos long enough that 10 s rounds to 0.
            if (progress == 0)
                progress = 1;
            if (key == KeyEvent.KEYCODE_DPAD_LEFT)
            {
                progress = seekBar.getProgress() - progress;
            }
            else
                progress = seekBar.getProgress() + progress;

        }

        if (progress >= 0 && progress <= seekBar.getMax())
        {
            seekBar.setProgress(progress);
            progress = (int) ((long) duration * progress / seekBar.getMax());
            seekTask.setValue(progress);
            seekPending = true;
            // Delaying by 300 ms lets a quick new press cancel this seek in startKeySeek.
            seekBar.postDelayed(seekTask, 300);
        }

        keyRepeatCount = 0;
        keySeeking = false;
        return true;
    }

    /**
     * Key down starts a hold whose first step runs after 300 ms. It returns false with no video or
     * hidden controls so the key falls through, and auto-repeated key downs during a hold return
     * true without rescheduling.
     */
    private boolean startKeySeek(int key)
    {
        if (key != KeyEvent.KEYCODE_DPAD_LEFT && key != KeyEvent.KEYCODE_DPAD_RIGHT)
            return false;
        final DrVideoView vv = videoView;
        if (vv == null)
            return false;
        MediaControl ctr = controls;
        if (ctr == null || !ctr.isShowing())
            return false;

        if (keySeeking)
            return true;
        keySeeking = true;

        // remove pending tasks
        seekBar.removeCallbacks(seekTask);
        seekBar.removeCallbacks(repeatSeekTask);

        repeatSeekTask.setValue(key);
        seekBar.postDelayed(repeatSeekTask, 300);
        return true;

    }

    public boolean handleKeyEvent(KeyEvent event)
    {
        int key = event.getKeyCode();
        if (key != KeyEvent.KEYCODE_DPAD_LEFT && key != KeyEvent.KEYCODE_DPAD_RIGHT)
            return false;

        // Key down starts a seek; any other action, such as key up, finishes it.
        return event.getAction() == KeyEvent.ACTION_DOWN ? startKeySeek(event.getKeyCode()) : finishKeySeek(event
                .getKeyCode());
    }

    public int updateProgress()
    {
        // Returns 0 and changes nothing while the controls are hidden or any seek (touch, key hold
        // or pending) is active.
        if (videoView == null || controls == null || !controls.isShowing() || seeking || keySeeking
                || seekPending)
        {
            return 0;
        }

        SeekBar seekBar = this.seekBar;
        if (seekBar.getVisibility() != View.VISIBLE)
            return 0;

        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();

        if (duration > 0)
        {
            // use long to avoid overflow
            long pos = (long) seekBar.getMax() * position / duration;
            seekBar.setProgress((int) pos);
            int percent = videoView.getBufferPercentage();
            // Buffer percent scaled to the bar: 40% gives 40000 of 100000.
            seekBar.setSecondaryProgress(percent * seekBar.getMax() / 100);
        }

        TextView currentTimeView = this.currentTimeView;
        if (currentTimeView != null)
            currentTimeView.setText(formatTime(position));
        TextView timeView = this.timeView;
        if (timeView != null)
            timeView.setText(formatTime(position) + '/' + formatTime(duration));

        return position;
    }

    public void setSeekBar(SeekBar seekBar)
    {
        // Throws NullPointerException with this message when given null. The 0..100000 range gives
        // finer steps than the inline controller's 0..1000.
        this.seekBar = Objects.requireNonNull(seekBar, "seekBar is null");
        seekBar.setMax(100000);
        seekBar.setOnKeyListener(keyListener);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * Any of these may be null; each use checks first.
     */
    public void setTimeViews(TextView timeView, TextView currentTime, TextView seekTime)
    {
        this.timeView = timeView;
        this.currentTimeView = currentTime;
        this.seekTimeView = seekTime;
    }

    private String formatTime(int ms)
    {
        // Zero or negative times, including an unknown duration, show 00:00.
        return ms > 0 ? timeFormatter.formatDuration(ms) : "00:00";
    }

    public void setControls(MediaControl controls)
    {
        this.controls = controls;
    }

    public void setVideoView(DrVideoView videoView)
    {
        this.videoView = videoView;
    }

}
