// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
// Native (self-rendered) ad loader: every load answers onNoAD, so the caller's no-ad path runs.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.NoFill;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;
    private int minVideoDuration;
    private int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void loadData(int count, LoadAdParams params) {
        if (listener != null) {
            NoFill.post(() -> listener.onNoAD(NoFill.error()));
        }
    }
}
