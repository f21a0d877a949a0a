/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which hands an order string to the
 * Alipay app and waits for its answer. There is no Alipay app or account here, so every payment
 * answers resultStatus "6001" (cancelled by the user) and nothing is paid. Only a test's own call
 * to {@link #setNextResultStatus(String)} may make the next payment answer another status (e.g.
 * "9000", paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the status the next payV2 answers, once. */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /**
     * Blocks like the real call (callers run it off the main thread) and answers the Alipay
     * result map: resultStatus, result, memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = nextResultStatus;
        nextResultStatus = null;
        if (status == null) {
            status = "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
