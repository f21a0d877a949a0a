/*
 * Presents an image or video asset (width, height, URL, duration, validity) as a g0_2. It is
 * backed by a value set that the constructor asks the bridge for once, and each getter reads one
 * numeric key from that set.
 */
package com.lorradex.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.g0_2;
import com.lorradex.bridge.BridgeValues;
import com.lorradex.annotation.AdapterAnnotation;

import java.util.function.Function;

@AdapterAnnotation(values = {0, 1, 658, 306})
public class ImageInfoWrapper extends g0_2 {

    public final Function<SparseArray<Object>, Object> bridge;

    public ValueSet values = BridgeValues.EMPTY;

    public ImageInfoWrapper(Function<SparseArray<Object>, Object> bridge) {
        // NO_OP replaces a null bridge, so the snapshot request below can run without a check.
        this.bridge = bridge != null ? bridge : BridgeValues.NO_OP;
        // 向桥接端请求数据集合
        SparseArray<Object> sa = new SparseArray<>();
        sa.put(-99999987, -99999986);
        sa.put(-99999985, SparseArray.class);
        Object retry = this.bridge.apply(sa);
        // Only a SparseArray reply is wrapped; otherwise values stays EMPTY and the getters read
        // from that empty set.
        if (retry instanceof SparseArray) {
            sa = (SparseArray<Object>) retry;
            this.values = BridgeValues.wrap(sa).build();
        }
    }

    /**
     * 获取时长
     */
    @Override
    public double getDuration() {
        return values.doubleValue(230004);
    }

    /**
     * 获取图片高度
     */
    @Override
    public int getHeight() {
        return values.intValue(230002);
    }

    /**
     * 获取图片url
     */
    @Override
    public String getImageUrl() {
        return values.stringValue(230003);
    }

    /**
     * 获取图片宽度
     */
    @Override
    public int getWidth() {
        return values.intValue(230001);
    }

    /**
     * 检测是否有效
     */
    @Override
    public boolean isValid() {
        return values.booleanValue(230005);
    }
}
