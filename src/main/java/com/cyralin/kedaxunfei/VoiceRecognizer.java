/*
 * Shows a speech dictation dialog and turns its JSON results into text. init creates the speech
 * SDK utility with the application instance. start builds one RecognizerDialog on first use and
 * wires a listener that parses each result piece with Gson into VoiceBean and joins the words,
 * then shows the dialog. When a piece marks the end of the utterance, the joined text goes to the
 * listener given to start, or, if there is none, is posted as a VoiceEvent on the default
 * EventBus. release dismisses and drops the dialog, so the next start builds a fresh one.
 */
package com.cyralin.kedaxunfei;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.cyralin.kedaxunfei.bean.VoiceBean;
import com.cyralin.kedaxunfei.bean.VoiceEvent;

import voice.VoiceResultListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 讯飞语音听写弹窗
 */
public class VoiceRecognizer {
    private static final String TAG = "AppAudioUtil";
    /**
     * Created on the first start and reused by later calls until release sets it back to null.
     */
    private RecognizerDialog dialog;
    /**
     * Read by the dialog listener when a result arrives, so the listener passed to the most recent
     * start gets the text even if the dialog was built by an earlier call.
     */
    private VoiceResultListener resultListener;

    public void release() {
        try {
            if (dialog != null) {
                // The listener is detached before dismissing, so the dialog holds no reference
                // back to this object once released.
                dialog.setListener(null);
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        resultListener = null;
    }

    public void start(Activity activity, final VoiceResultListener listener) {
        // Stored before the dialog is built or reused; a null listener sends the final text to
        // EventBus instead.
        resultListener = listener;
        try {
            if (dialog == null) {
                // 设置回调接口
                dialog = new RecognizerDialog(activity, VoiceRecognizer::onListenerInit);
                // 设置参数
                dialog.setParameter("result_type", "json");
                // The JSON result type is what Gson parses into VoiceBean in onResult.
                dialog.setParameter("asr_ptt", "0");

                // 设置回调接口
                dialog.setListener(new RecognizerDialogListener() {
                    // Collects pieces across several onResult calls of one session. It is cleared
                    // after the final piece or on an error.
                    private StringBuilder resultBuilder = new StringBuilder();

                    @Override
                    public void onError(SpeechError speechError) {
                        LogUtils.i(TAG, "onError: ");
                        // An error drops any partial text, so the next session starts from an
                        // empty buffer.
                        resultBuilder.delete(0, resultBuilder.length());
                    }

                    /**
                     * 监听结果
                     * @param recognizerResult 解析的结果
                     */
                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                        // 解析recognizerResult的结果
                        String resultString = recognizerResult.getResultString();
                        LogUtils.i(TAG, "onResult: " + resultString);
                        VoiceBean voiceBean = BaseApp.instance.getGson().fromJson(resultString, VoiceBean.class);

                        // Every candidate of every word is appended in order; for example ws
                        // [{cw:[{w:"你"}]},{cw:[{w:"好"}]}] adds "你好" to the buffer.
                        List<VoiceBean.WsBean> words = voiceBean.getWs();
                        for (VoiceBean.WsBean word : words) {
                            List<VoiceBean.WsBean.CwBean> candidates = word.getCw();
                            for (VoiceBean.WsBean.CwBean candidate : candidates) {
                                resultBuilder.append(candidate.getW());
                            }
                        }
                        String text = resultBuilder.toString();
                        LogUtils.i(TAG, "onResult: " + isLast + text);

                        // ls marks the final piece; until then text keeps building up over calls,
                        // and once delivered the buffer is cleared for the next utterance.
                        if (voiceBean.getLs()) {
                            if (resultListener != null) {
                                resultListener.onResult(text);
                            } else {
                                EventBus.getDefault().post(new VoiceEvent(text));
                            }
                            resultBuilder.delete(0, resultBuilder.length());
                        }

                    }
                });

            }
            // Shown on every start, whether the dialog was just built or reused; any exception
            // while building or showing is only printed.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init() {
        // Sets up the SDK utility that the recognizer dialog uses, bound to the application
        // instance; call it before start.
        SpeechUtility.createUtility(BaseApp.instance, "appid=YOUR_APP_ID");
    }


    /**
     * Init callback for the dialog; it only logs and ignores the code.
     */
    private static void onListenerInit(int code) {
        Log.i(TAG, "startListener: ");
    }

}
