package com.prisazo.zfb;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: hands the server's signed order string (pay/unifiedorder orderInfo) to the Alipay
 * SDK on a worker thread and reports the outcome on the main thread: resultStatus "9000" is paid,
 * anything else (6001 cancelled, 4000 failed, ...) is not. A continuous (auto-renew) product goes
 * the same way; its order string carries the agreement.
 */
public class AlipayHelper {

    public interface PayResultListener {
        void onPayResult(boolean success, String payload);
    }

    private static final String PAID = "9000";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PayResultListener listener;

    public AlipayHelper(PayResultListener listener) {
        this.listener = listener;
    }

    public void pay(String orderInfo, boolean continuous, FragmentActivity activity) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            String payload = "resultStatus=" + status + (continuous ? "&continuous=true" : "") + "&memo=" + result.get("memo");
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onPayResult(PAID.equals(status), payload);
                }
            });
        }, "alipay").start();
    }

    /** Drops the listener: results arriving after the page is gone are ignored. */
    public void release() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
