/*
 * Forwards the two download-control actions of j_2 to the bridge function as fire-and-forget
 * requests. Each request is a SparseArray holding an action code under -99999987 and Void.class
 * under -99999985, and any reply is ignored.
 */
package com.lorradex.ad;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.j_2;
import com.lorradex.bridge.BridgeValues;
import com.lorradex.annotation.AdapterAnnotation;

import java.util.function.Function;

@AdapterAnnotation(values = {0, 1, 658, 76})
public class DownloadControllerWrapper implements j_2 {

    public final Function<SparseArray<Object>, Object> bridge;

    public DownloadControllerWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge != null ? bridge : BridgeValues.NO_OP;
    }

    /**
     * 取消下载
     */
    @Override
    public void cancelDownload() {
        // The capacity of 1 is only a hint; SparseArray grows to hold both entries.
        SparseArray<Object> sa = new SparseArray<>(1);
        sa.put(-99999987, 222102);
        sa.put(-99999985, Void.class);
        this.bridge.apply(sa);
    }

    /**
     * 切换下载状态
     */
    @Override
    public void changeDownloadStatus() {
        SparseArray<Object> sa = new SparseArray<>(1);
        sa.put(-99999987, 222101);
        sa.put(-99999985, Void.class);
        this.bridge.apply(sa);
    }

}
