/*
 * Provides an error code and message as a d_2. The constructor fetches one key-value snapshot from
 * the bridge, and the getters read fields 263001 and 263002 from it on each call.
 */
package com.lorradex.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.d_2;
import com.lorradex.bridge.BridgeValues;
import com.lorradex.annotation.AdapterAnnotation;

import java.util.function.Function;

@AdapterAnnotation(values = {0, 1, 658, 15})
public class ErrorInfoWrapper extends d_2 {

    public final Function<SparseArray<Object>, Object> bridge;

    public ValueSet values = BridgeValues.EMPTY;

    public ErrorInfoWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge != null ? bridge : BridgeValues.NO_OP;
        // 向桥接端请求数据集合
        SparseArray<Object> sa = new SparseArray<>();
        sa.put(-99999987, -99999986);
        sa.put(-99999985, SparseArray.class);
        // Any reply other than a SparseArray, null included, leaves values as BridgeValues.EMPTY,
        // so getCode and getMsg read from that empty set.
        Object retry = this.bridge.apply(sa);
        if (retry instanceof SparseArray) {
            sa = (SparseArray<Object>) retry;
            this.values = BridgeValues.wrap(sa).build();
        }
    }

    /**
     * 错误码
     */
    @Override
    public int getCode() {
        return values.intValue(263001);
    }

    /**
     * 错误信息
     */
    @Override
    public String getMsg() {
        return values.stringValue(263002);
    }
}
