/*
 * Routes bridge callbacks to a RewardVideoAdListener by callback id. One id reports an error code
 * and message. Two ids each convert the object at key 0 with AdDataConverter and wrap it in an
 * AdResponseWrapper for the listener's b or c method. One id calls a with no payload.
 */
package com.lorradex.callback;

import android.util.SparseArray;

import com.lorradex.ad.AdDataConverter;
import com.lorradex.ad.AdResponseWrapper;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.bridge.BridgeValues;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.v_2;

import java.util.function.Function;

@AdapterAnnotation(value = {0, 1, 19, 20})
public class RewardVideoListenerAdapter implements Function<SparseArray<Object>, Object> {

    public final v_2.RewardVideoAdListener listener;

    public RewardVideoListenerAdapter(v_2.RewardVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> proto) {
        if (listener == null) {
            return null;
        }
        ValueSet value = BridgeValues.of(proto).values();

        // A null ValueSet skips dispatch entirely, and apply still returns null.
        if (value != null) {
            // key -99999987 holds the id of the callback method
            int method = value.intValue(-99999987);
            switch (method) {
                case 124101:
                    int code = value.intValue(0);
                    String msg = value.stringValue(1);
                    listener.onError(code, msg);
                    break;
                case 124102:
                    // Key 0 is read as a plain Object, and conversion and wrapping happen before b
                    // is called, so an exception from convert means b is never reached.
                    listener.b(new AdResponseWrapper(AdDataConverter.convert(value.objectValue(0, Object.class))));
                    break;
                case 124103:
                    listener.c(new AdResponseWrapper(AdDataConverter.convert(value.objectValue(0, Object.class))));
                    break;
                case 124104:
                    // No values are read for this id.
                    listener.a();
                    break;
                default:
                    break;
            }
        }

        return null;
    }
}
