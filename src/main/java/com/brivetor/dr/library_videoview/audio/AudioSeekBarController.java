/*
 * Drives a SeekBar, two time labels and a drag tooltip for an AudioPlayer, from touch drags and
 * from DPAD left/right keys. A short key press moves the bar by a fixed step and seeks 300 ms
 * later. A key held past 300 ms starts a task that moves the bar by 1% every 100 ms, and the seek
 * happens on key up. The flags keyLongPressing, isDraggingFlag and isDelayedSeeking keep
 * updateProgress from overwriting the bar while the user is moving it. bindSeekBar must run before
 * any key or progress handling, since it sets the range of 100000 and the listeners, and
 * setAudioPlayer supplies the player.
 */
package com.brivetor.dr.library_videoview.audio;

import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.time.TimeFormatter;
import com.brivetor.dr.library_videoview.control.TaggedRunnable;

import java.util.Objects;

public class AudioSeekBarController {

    private String TAG = "AudioSeekBarController";
    private SeekBar progressBar;
    private TextView currentTimeText, endTimeText, progressDragHint;
    private AudioPlayer audioPlayer;
    private Rect hintPadding;

    /**
     * Number of fastForwardTask runs during the current hold. A non-zero value at key up means the
     * bar already holds the target, so no extra step is added.
     */
    private int repeatCount;
    /**
     * Set on the first key down and cleared on key up; repeated key downs from a held key are
     * swallowed while it is set.
     */
    private boolean keyLongPressing;
    /**
     * True between the start and the end of a touch drag.
     */
    private boolean isDraggingFlag;
    /**
     * True from posting seekTask until it runs, or until a new key down cancels it.
     */
    private boolean isDelayedSeeking;
    private TimeFormatter timeFormatter = new TimeFormatter();

    /**
     * Attached to the bar in bindSeekBar; consumes only the events onKeyEvent handles.
     */
    private final View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            if (onKeyEvent(keyEvent)) {
                return true;
            }
            return false;
        }
    };

    /**
     * Cancels any pending repeat or seek, picks the target progress and, if it lies within 0..max,
     * moves the bar and schedules seekTask for 300 ms later with the time in player units.
     * Example: max 100000, totalTime 200000, progress 40000, right key: pro 45000, seekTime
     * 200000*45000/100000 = 90000. A target out of range changes nothing but still resets the hold
     * state.
     */
    private boolean handleKeyUp(int keyCode) {
        if (keyCode != (KeyEvent.KEYCODE_DPAD_LEFT) && keyCode != (KeyEvent.KEYCODE_DPAD_RIGHT)) {
            return false;
        }
        if (audioPlayer == null) {
            return false;
        }
        int pro = 0;
        //移除长按任务
        progressBar.removeCallbacks(fastForwardTask);
        progressBar.removeCallbacks(seekTask);

        //获取总时长
        int totalTime = audioPlayer.getBufferPercent();
        if (repeatCount > 0) {
            // After a hold, fastForwardTask has already moved the bar, so its current progress is
            // the target.
            pro = progressBar.getProgress();
        } else {
            // Progress units for a step of 10000 in the player's time units. Example: totalTime
            // 200000 gives offset 100000*10000/200000 = 5000, and 5000 converts back to 10000. The
            // step is raised to 1 when totalTime exceeds 1e9. An unknown totalTime gives a step
            // past the bar's range, so nothing is seeked.
            int offset = totalTime > 0 ? (int) (progressBar.getMax() * 10000L / totalTime) : progressBar.getMax() + 1;
            if (offset == 0) {
                offset = 1;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {//快退
                //当前播放时间减去快退的offset
                pro = progressBar.getProgress() - offset;
            } else {//快进
                //当前播放时间加上快进的offSet
                pro = progressBar.getProgress() + offset;
            }
        }


        if (pro < 0 || pro > progressBar.getMax()) {
            //不规范的clickTime
        } else {
            Log.i(TAG, "endForward:progress=  " + pro);
            progressBar.setProgress(pro);
            // Long arithmetic keeps totalTime*pro from overflowing int on long tracks.
            int seekTime = (int) ((long) totalTime * pro / progressBar.getMax());
            seekTask.setValue(seekTime);
            isDelayedSeeking = true;
            // The delay lets a new key down cancel this seek before it runs, because handleKeyDown
            // removes seekTask.
            progressBar.postDelayed(seekTask, 300);
        }
        //重置长按状态
        repeatCount = 0;
        keyLongPressing = false;

        return true;
    }

    /**
     * Acts only on the first ACTION_DOWN of a press. It cancels a pending seek from the previous
     * press, so quick repeated taps add up on the bar before one seek, and it schedules
     * fastForwardTask to begin a hold after 300 ms. If the key comes up first, handleKeyUp removes
     * that task and treats the press as a single step.
     */
    private boolean handleKeyDown(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return false;
        }
        if (audioPlayer == null) {
            return false;
        }

        //丢弃后续长按效果
        if (keyLongPressing) {
            return true;
        }
        keyLongPressing = true;

        //移除连续seek任务
        progressBar.removeCallbacks(seekTask);
        isDelayedSeeking = false;
        //添加快进任务，300ms后执行
        progressBar.removeCallbacks(fastForwardTask);
        fastForwardTask.setValue(keyCode);
        progressBar.postDelayed(fastForwardTask, 300);

        return true;
    }

    /**
     * The task value holds the key code. Each run moves the bar by max/100 (1000 of 100000) in the
     * key's direction, clamped to 0..max, and reposts itself every 100 ms until key up clears
     * keyLongPressing or removes it. It only moves the bar; the seek is made in handleKeyUp.
     */
    private TaggedRunnable fastForwardTask = new TaggedRunnable() {
        public void run() {
            if (!keyLongPressing) {
                return;
            }
            repeatCount++;
            int pro;
            if ((int) getValue() == KeyEvent.KEYCODE_DPAD_LEFT) {
                pro = progressBar.getProgress() - progressBar.getMax() / 100;//快退
                if (pro < 0) {
                    pro = 0;
                }
            } else {
                pro = progressBar.getProgress() + progressBar.getMax() / 100;//快进
                if (pro > progressBar.getMax()) {
                    pro = progressBar.getMax();
                }
            }
            Log.i(TAG, "run:progress=  " + pro);
            progressBar.setProgress(pro);
            progressBar.postDelayed(this, 100);
        }
    };
    private final SeekBar.OnSeekBarChangeListener progressBarListener =
            new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    // Programmatic changes, such as those from updateProgress, return here. A
                    // short key press still shows the tooltip, because handleKeyUp sets the
                    // progress before clearing keyLongPressing.
                    if (!fromUser && !keyLongPressing) {
                        //不是用户滑动的或者没有按住左右键，就不显示
                        return;
                    }
                    showSeekTooltip(progress);
                    progressBar.removeCallbacks(hideTooltipTask);
                    // Reposting after each change keeps the tooltip up until 1 s after the last
                    // change.
                    progressBar.postDelayed(hideTooltipTask, 1000);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    Log.i(TAG, "onStartTrackingTouch: ");
                    isDraggingFlag = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The drag flag is cleared before updateProgress, which would otherwise return
                    // without updating.
                    isDraggingFlag = false;
                    if (audioPlayer != null) {
                        int newPosition = (int) ((long) audioPlayer.getBufferPercent() * seekBar.getProgress() / progressBar.getMax());
                        Log.i(TAG, "onStopTrackingTouch: " + newPosition);
                        //seek到目标位置
                        audioPlayer.seekTo(newPosition);

                    }
                    updateProgress();
                }
            };

    private final TaggedRunnable hideTooltipTask = new TaggedRunnable() {
        public void run() {
            if (progressDragHint != null && progressDragHint.getVisibility() != View.GONE) {
                progressDragHint.setVisibility(View.GONE);
            }
        }
    };


    /**
     * The flag is cleared before updateProgress, which would otherwise return without refreshing
     * the bar.
     */
    private final TaggedRunnable seekTask = new TaggedRunnable() {
        @Override
        public void run() {
            if (audioPlayer != null) {
                Log.i(TAG, "run: pro" + (int) getValue());

                audioPlayer.seekTo((int) getValue());
                isDelayedSeeking = false;

                //更新进度
                updateProgress();
            }

        }
    };

    /**
     * Converts progress to a player time for the text, then centres the tooltip over the thumb:
     * drawable width * progress / max + the bar's global left + the drawable's left - half the
     * tooltip width. Example: width 1000, progress 25000 of 100000, global left 40, drawable left
     * 20, tooltip 100 wide: 250 + 40 + 20 - 50 = 260.
     */
    private void showSeekTooltip(int progress) {
        if (progressDragHint != null && audioPlayer != null) {
            int newPosition = (int) ((long) audioPlayer.getBufferPercent() * progress / progressBar.getMax());
            if (progressDragHint.getVisibility() != View.VISIBLE) {
                progressDragHint.setVisibility(View.VISIBLE);
            }
            String dragText = timeFormatter.formatDuration(newPosition);
            progressDragHint.setText(dragText);

            //跟踪进度条指示圆到提示位置
            // Use globalVisibleRect to account for padding on progress bar(由于代码设置padding的宽度,影响绘制位置, 自己计算padding宽度)
            if (this.hintPadding == null) {
                // Measured on the first display and reused for every later one.
                this.hintPadding = new Rect();
                this.progressBar.getGlobalVisibleRect(hintPadding);
            }
            int drawableWidth = progressBar.getProgressDrawable().getBounds().width();
            int toolTipWidth = progressDragHint.getWidth();
            int tooltipOffset = (drawableWidth * progress)/progressBar.getMax()
                    + hintPadding.left + progressBar.getProgressDrawable().getBounds().left - toolTipWidth/2;
            progressDragHint.setTranslationX(tooltipOffset);
        }
    }

    //遥控器按键监听
    public boolean onKeyEvent(final KeyEvent event) {
        //防止重复处理事件,本来不想处理的事件，不要处理
        final int keyCode = event.getKeyCode();
        // Only DPAD left and right are handled; ACTION_UP and any action other than ACTION_DOWN go
        // to handleKeyUp.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT://区分长按和单击
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return handleKeyDown(event.getKeyCode());
                } else {
                    return handleKeyUp(event.getKeyCode());
                }
            default:
                return false;
        }
    }

    /**
     * Returns 0 without touching the views while the player is missing, a key is held, the bar is
     * being dragged, a delayed seek is pending or the bar is hidden; otherwise it returns the
     * playback position. Example: position 30000, duration 120000, max 100000 gives progress
     * 25000, and 40% buffered gives secondary progress 40*100000/100 = 40000.
     */
    public int updateProgress() {
        if (audioPlayer == null || keyLongPressing || isDraggingFlag || isDelayedSeeking) {
            return 0;
        }
        //播放器可用，且结束长按和滑动事件,且无快进事件
        if (progressBar.getVisibility() != View.VISIBLE) {
            //未显示，无效
            return 0;
        }

        int position = audioPlayer.getDuration();
        int duration = audioPlayer.getBufferPercent();
        // With a zero or unknown duration the bar is left as it is, but the labels still update,
        // showing 00:00 for values that are not positive.
        if (duration > 0) {
            // use long to avoid overflow
            //当前时间/总时间*总进度  == 当前时间/总进度 * max
            long pos = (long) progressBar.getMax() * position / duration;
            progressBar.setProgress((int) pos);
            int percent = audioPlayer.getCurrentPosition() * progressBar.getMax() / 100;
            progressBar.setSecondaryProgress(percent);
        }

        if (endTimeText != null) {
            endTimeText.setText(formatTime(duration));
        }

        if (currentTimeText != null) {
            currentTimeText.setText(formatTime(position));
        }
        return position;
    }


    /**
     * Fixes the range at 100000, so the resolution does not depend on track length. It replaces
     * any key and change listeners already set on the bar.
     */
    public void bindSeekBar(SeekBar seekbar) {
        Objects.requireNonNull(seekbar, "seekBar is null");
        progressBar = seekbar;
        progressBar.setMax(100000);
        progressBar.setOnKeyListener(onKeyListener);
        progressBar.setOnSeekBarChangeListener(progressBarListener);
    }

    public void bindTextViews(TextView currentTimeText, TextView durationText, TextView progressDragHint) {
        this.currentTimeText = currentTimeText;
        endTimeText = durationText;
        this.progressDragHint = progressDragHint;
    }

    /**
     * Zero or negative times show as 00:00 instead of going through the formatter.
     */
    private String formatTime(int time) {
        String text;
        if (time > 0) {
            text = timeFormatter.formatDuration(time);
        } else {
            text = "00:00";
        }
        return text;
    }

    /**
     * Until this is set, key events are not consumed and updateProgress returns 0.
     */
    public void setAudioPlayer(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }
}
