package com.cyralin.ylh.utils;

import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Checks a loaded native ad before it is handed on: logs what it holds.
 */
public class AdDataHelper {
    private static final String TAG = "AdDataHelperYLH";

    public static void prepare(NativeUnifiedADData data) {
        if (data == null) {
            return;
        }
        LogUtils.d(TAG, "title=" + data.getTitle() + " desc=" + data.getDesc()
                + " icon=" + data.getIconUrl() + " image=" + data.getImgUrl()
                + " pattern=" + data.getAdPatternType());
    }
}
