// Stand-in for iFlytek's RecognizerDialog (the iFlytek SDK is not served). There is no speech engine
// here, so a session hears nothing: show() ends it at once with an error and never gives a result.
package com.iflytek.cloud.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog {

    private static final int ERROR_NO_ENGINE = 21001;

    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerDialogListener listener;
    private boolean showing;

    public RecognizerDialog(Context context, InitListener initListener) {
        if (initListener != null) {
            initListener.onInit(ERROR_NO_ENGINE);
        }
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        showing = true;
        handler.post(() -> {
            showing = false;
            if (listener != null) {
                listener.onError(new SpeechError(ERROR_NO_ENGINE, "speech engine unavailable"));
            }
        });
    }

    public void dismiss() {
        showing = false;
    }
}
