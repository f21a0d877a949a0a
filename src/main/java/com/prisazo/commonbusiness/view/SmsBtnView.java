package com.prisazo.commonbusiness.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button of the SMS forms: a tap runs the click handler; start() then counts 60 s
 * down on the button, which stays disabled until the count ends or cancel() is called.
 */
public class SmsBtnView extends AppCompatTextView {

    public interface OnFinishListener {
        void onFinish();
    }

    private static final int SECONDS = 60;
    private CountDownTimer timer;
    private OnFinishListener finishListener;
    private CharSequence idleText;

    public SmsBtnView(Context context) {
        this(context, null);
    }

    public SmsBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        idleText = getText().length() > 0 ? getText() : "获取验证码";
        setText(idleText);
    }

    public void setClick(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    public void start() {
        cancel();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                reset();
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        reset();
    }

    private void reset() {
        setEnabled(true);
        setText(idleText);
    }
}
