// Stand-in for the Kuaishou ad SDK side of GroMore's Kuaishou adapter (com.mediation.ks), which no
// registry serves.
package com.mediation.ks.adapter.impl.core;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.d_2;

import bridge.BaseAdapterTask;

public class NativeLoader {
    private final BaseAdapterTask task;

    public NativeLoader(BaseAdapterTask task) {
        this.task = task;
    }

    public void load(Context context, d_2 config) {
        NoFill.report(task);
    }
}
