/*
 * Drives a SeekBar and optional time and tip views from an AudioPlayer, for both touch dragging
 * and D-pad left and right keys. bindSeekBar sets the scale to 100000 and installs the listeners,
 * and setPlayer must supply a player before keys or seeks do anything. Holding a key starts, after
 * 300 ms, a task that moves the bar 1% every 100 ms; releasing converts the bar position to a
 * playback position and posts a seek after 300 ms. keyHeld, tracking and seekPending stop
 * updateProgress from moving the bar while the user adjusts it or a seek waits. The player's
 * getBufferPercent is used as total length, getDuration as current position and getCurrentPosition
 * as a buffered percentage.
 */
package com.prisazo.control;

import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.time.TimeFormatter;

import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.control.TaggedRunnable;

public class SeekBarController {
    private static final String TAG = SeekBarController.class.getSimpleName();
    private AudioPlayer player; // 播放器
    private SeekBar progressBar;
    /**
     * Number of fastForwardTask ticks since the key went down; 0 on release means a short tap.
     */
    private int repeatCount; // 长按循环执行次数
    private boolean keyHeld; // 快进、快退键是否按住
    /**
     * True from a key release that schedules a seek until seekTask runs.
     */
    private boolean seekPending;
    /**
     * True while the user is dragging the bar by touch.
     */
    private boolean tracking;
    private TextView tipView;
    private TextView currentTimeView;
    private TextView totalTimeView;
    /**
     * Screen rectangle of the bar, filled on the first tip and reused afterwards.
     */
    private Rect progressRect;
    private TimeFormatter timeFormatter =new TimeFormatter();
    public SeekBarController() {
    }

    // 按下快进、快退键，开始循环
    private boolean startForward(int keycode) {
        // Only left and right are handled; other keys go on to other listeners.
        if (keycode != KeyEvent.KEYCODE_DPAD_LEFT && keycode != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return false;
        }
        if (player == null) {
            return false;
        }
        // Auto-repeated ACTION_DOWN events return here, so the 300 ms start delay is not restarted
        // on each repeat.
        if (keyHeld==true) {
            return true;
        }
        keyHeld = true;
        // Cancels a seek still waiting from the last release, and any earlier loop, before a new
        // press starts.
        progressBar.removeCallbacks(seekTask);
        progressBar.removeCallbacks(fastForwardTask);
        // The task reads this key code to choose the direction.
        fastForwardTask.setValue(keycode);
//快进、快退按键长按300毫秒后才会触发
        progressBar.postDelayed(fastForwardTask, 300);
        return true;
    }

    /**松开按键
     * @param keycode*/
    private boolean endForward(int keycode) {
        if (keycode != KeyEvent.KEYCODE_DPAD_LEFT && keycode != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return false;
        }
        if (player == null) {
            return false;
        }
//首先移除快进、快退和跳转的回调
        progressBar.removeCallbacks(fastForwardTask);
        progressBar.removeCallbacks(seekTask);
        seekPending = false;
        //总时长
        int duration = player.getBufferPercent();
        // With no known length there is nothing to seek to, so only the press state is reset.
        if (duration <= 0) {
            repeatCount = 0;
            keyHeld = false;
            return true;
        }
        int progress;
//repeatCount > 0 表示长按循环已执行过，进度已在循环中更新
        if (repeatCount > 0) {
            // The long-press loop has already moved the bar, so its current position is the
            // target.
            progress = progressBar.getProgress();
        } else {
//只按了一次：计算单次按键的进度步长
            int persessTime = (int) ((long) progressBar.getMax() * 10000 / duration);
            if (persessTime == 0) {
                // When the length exceeds max times 10000 the step rounds to 0, so it is raised to
                // 1.
                persessTime = 1;
            }
            if (keycode == KeyEvent.KEYCODE_DPAD_LEFT) {
                progress = progressBar.getProgress() - persessTime;
            } else {
                progress = progressBar.getProgress() + persessTime;
            }
        }
        //进度在有效范围内才跳转
        if (progress >= 0 && progress <= progressBar.getMax()) {
            // A result outside the bar is not clamped; e.g. progress 2000 minus a step of 5000
            // gives -3000, so no seek is made and the bar stays at 2000.
            Log.i(TAG, "endForward:progress=  " + progress);
            progressBar.setProgress(progress);
            //进度换算成播放位置
            long pro = (long) duration * progress / progressBar.getMax();
            seekTask.setValue((int) pro);
            // Blocks updateProgress until seekTask runs, so a refresh cannot pull the bar back to
            // the old position.
            seekPending = true;
            // A new press within these 300 ms removes this seek in startForward.
            progressBar.postDelayed(seekTask, 300);
        }
//复位 长按执行次数
        repeatCount = 0;
//复位 快进、快退键按住状态
        keyHeld = false;
        return true;
    }


    //长按快进、快退执行的事件，每隔100毫秒执行一次
    private  TaggedRunnable fastForwardTask = new TaggedRunnable() {

        // Each tick moves by max / 100 (1000 of 100000), kept within 0 and max, and re-posts
        // itself only while keyHeld is true; endForward also removes any queued tick.
        @Override
        public void run() {
            //状态判断true：一直长按状态
            if (keyHeld == true) {
                //记录长按次数
                repeatCount++;
                int progress;
                // The value holds the key code set in startForward.
                if((Integer) getValue() == KeyEvent.KEYCODE_DPAD_LEFT){
                    //快退：每次减少进度条总长的1/100
                    progress = progressBar.getProgress() - progressBar.getMax() / 100;
                    //如果降到了0以下，就从0开始
                    if (progress < 0) {
                        progress = 0;
                    }
                } else {
                    //快进：每次增加进度条总长的1/100
                    progress = progressBar.getProgress() + progressBar.getMax() / 100;
                    //不超过进度条最大值
                    if (progress > progressBar.getMax()) {
                        progress = progressBar.getMax();
                    }
                }
                Log.i(TAG, "run:progress=  " + progress);
                // This change is not from the user, but keyHeld lets it past the listener's
                // filter, so the tip follows the long press.
                progressBar.setProgress(progress);
                progressBar.postDelayed(this, 100 );
            }

        };
    };


    /**
     * Posted 1 second after the last progress change, so the tip disappears once changes stop.
     */
    private TaggedRunnable hideTipTask = new TaggedRunnable() {
        @Override
        public void run() {
            if (tipView == null)
                return;
            if (tipView.getVisibility() != View.GONE) {

                //隐藏时间进度的框体
                tipView.setVisibility(View.GONE);
            }
        }
    };

    // 跳转到设定的播放位置
    private TaggedRunnable seekTask = new TaggedRunnable() {
        @Override
        public void run() {
            // Clears seekPending before updateProgress so that refresh is not skipped.
            if (player != null) {
                Log.i(TAG, "run: pro" + (int) getValue());
                //跳转到设定的位置
                player.seekTo((int) getValue());
                //跳转操作已完成
                seekPending = false;
                updateProgress();
            }
        }
    };
    // 进度条拖动监听
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar main_pro, int progress, boolean fromUser) {
            // Ignores changes made by updateProgress unless a key is held.
            if (!fromUser && !keyHeld) { // 过滤
                return;
            }
            //显示时间提示
            showTip(progress);
            //每次变化都重置提示框的隐藏倒计时
            progressBar.removeCallbacks(hideTipTask);
            // Each change restarts the 1 second countdown to hiding the tip.
            progressBar.postDelayed(hideTipTask, 1000);
        }

        private void showTip(int progress) {
            if (tipView != null) {
                //进度换算成播放位置
                int pos = (int) ((long) player.getBufferPercent() * progress / progressBar.getMax());
               //显示拖动时间的框体
                if (tipView.getVisibility() != View.VISIBLE) {
                    tipView.setVisibility(View.VISIBLE);
                }
                //拖动时间给该框体赋值
                tipView.setText(timeFormatter.formatDuration(pos));

                // 获取进度条信息
                if (progressRect == null) {
                    progressRect = new Rect();
                    // Computed only once, so later tips reuse the first position of the bar on
                    // screen.
                    progressBar.getGlobalVisibleRect(progressRect);
                }
                //进度条可绘制部分的宽度
                int min = progressBar.getProgressDrawable().getBounds().width();

                // Example: drawable width 500, progress 50000 and max 100000 give 250, then the
                // bar's left edge and the drawable's inset are added; the tip is centred on that
                // x.
                int x = min * progress / progressBar.getMax() + progressRect.left + progressBar.getProgressDrawable().getBounds().left;
                int tipWidth = tipView.getWidth();
                //框体居中对准当前进度的位置
                tipView.setTranslationX(x - tipWidth / 2);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.i(TAG, "onStartTrackingTouch: ");
            // Stops updateProgress from moving the bar under the finger.
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            tracking = false;
            if(player==null){
                return;
            }
            int progress = seekBar.getProgress();
            // Touch release seeks at once, unlike the key path, which waits 300 ms.
            int pro = (int) ((long) player.getBufferPercent() * progress / progressBar.getMax());

            Log.i(TAG, "onStopTrackingTouch: " + pro);
            if (player != null) {
                player.seekTo(pro);
            }
            // tracking is already false, so this refresh goes ahead.
            updateProgress();
        }
    };

    public boolean onKey(KeyEvent event) {
        int keyCode =event.getKeyCode() ;
        // 21 and 22 are KEYCODE_DPAD_LEFT and KEYCODE_DPAD_RIGHT, the same keys startForward
        // checks.
        if(keyCode!=21&&keyCode!=22){
            return false;
        }

        int action = event.getAction();
        boolean r;
//按下开始快进或快退，松开后跳转
        if (action == KeyEvent.ACTION_DOWN) {
            r = startForward(keyCode); //快进:keyCode=22、快退:keyCode=21
        } else {
            // Every action other than ACTION_DOWN, including ACTION_UP, ends the press.
            r = endForward(keyCode);
        }
        return r;
    }

    /**
     * 更新播放进度
     *
     * @return 当前播放位置，未更新时返回0
     */
    public  int updateProgress() {
        // Returns 0 when skipped, which a caller cannot tell apart from a position of 0.
        if (player == null || keyHeld || tracking|| seekPending) {
            return 0;
        }
        int position =player.getDuration();
        int duration = player.getBufferPercent();
        // A positive length is needed, since it is the divisor below.
        if (progressBar != null && duration > 0) {
            //按进度条最大值换算进度
            long pos = (long) progressBar.getMax() * position / duration;
            // Example: position 50000 and length 200000 with max 100000 give 25000; the product is
            // taken in long to avoid int overflow.
            progressBar.setProgress((int) pos);
            // The value is treated as a percentage from 0 to 100; e.g. 40 gives 40000 on the
            // 100000 scale.
            progressBar.setSecondaryProgress(player.getCurrentPosition() * progressBar.getMax() / 100);
        }

        // Returns the position even when no bar is bound.
        return position;
    }
//绑定时间视图和提示框
    public void bindTimeViews(TextView currentTimeView, TextView totalTimeView, TextView tipView) {
        this.currentTimeView = currentTimeView;
        this.totalTimeView = totalTimeView;
        this.tipView = tipView;
    }
//绑定SeekBar以监听用户拖动和键盘事件
    public void bindSeekBar(SeekBar seekBar) {
        if (seekBar == null) return;
        progressBar = seekBar;
        // A scale of 100000 gives fine steps, and 1% of it is 1000.
        progressBar.setMax(1000 * 100);
        // Replaces any key and change listeners the bar already had.
        progressBar.setOnKeyListener(this::handleKey);
        progressBar.setOnSeekBarChangeListener(seekListener);

    }
    public void  updateTimeText() {
        if (player == null) return;
        int pos = player.getDuration();
        int duration = player.getBufferPercent();

        // Values are read from the same player methods updateProgress uses.
        String currentTime = formatTime(pos); // 00：00格式时间
        String totalTime = formatTime(duration); // 00：00 格式
// 两个视图都有时分别显示，只有一个时显示"当前/总时长"
        if (currentTimeView != null && totalTimeView != null) {
            totalTimeView.setText(totalTime);
            currentTimeView.setText(currentTime);
        } else if (currentTimeView != null) {
            currentTimeView.setText(currentTime + "/" + totalTime);
        } else if (totalTimeView != null) {
            totalTimeView.setText(currentTime + "/" + totalTime);
        }

    }
//格式化时间，非正数显示 00:00
    private String formatTime(int main_pro) {
        // Values of 0 or less, such as an unknown length, show as 00:00.
        if (main_pro > 0) {
            // 格式化时间
            return timeFormatter.formatDuration(main_pro);

        } else {
            return "00:00";
        }
    }
//进度条的按键事件交给 onKey 处理
    private boolean handleKey(View v, int keyCode, KeyEvent event) {
        // Key events on the bar go through the same handling as onKey.
        return onKey(event);
    }
/**把播放器交给seekbar**/
    public void setPlayer(AudioPlayer player) {
        // Must be called before key or drag seeking works; null turns them off.
        this.player =player;
    }
}
