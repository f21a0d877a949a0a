/*
 * Maps bridge callbacks onto a FullScreenVideoAdListener. apply reads the callback id and then
 * calls one of three things: onError with code and message; onFullScreenVideoAdLoad or
 * onFullScreenVideoCached with a SplashAdWrapper built from the Function at key 0; or the
 * no-argument onFullScreenVideoCached. Unmatched ids do nothing.
 */
package com.lorradex.callback;

import android.util.SparseArray;

import com.lorradex.ad.SplashAdWrapper;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.bridge.BridgeValues;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.v_2;

import java.util.function.Function;

@AdapterAnnotation(value = {0, 1, 19, 86})
public class SplashAdListenerAdapter implements Function<SparseArray<Object>, Object> {

    public final v_2.FullScreenVideoAdListener listener;

    public SplashAdListenerAdapter(v_2.FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> proto) {
        // Nothing is unpacked or dispatched without a listener.
        if (listener == null) {
            return null;
        }
        ValueSet value = BridgeValues.of(proto).values();

        // key -99999987 holds the id of the callback method
        int method = value.intValue(-99999987);
        switch (method) {
            case 132101:
                int code = value.intValue(0);
                String msg = value.stringValue(1);
                listener.onError(code, msg);
                break;
            case 132102:
                // Key 0 is fetched typed as Function and handed straight to the wrapper.
                listener.onFullScreenVideoAdLoad(new SplashAdWrapper(value.objectValue(0, Function.class)));
                break;
            case 132103:
                listener.onFullScreenVideoCached(new SplashAdWrapper(value.objectValue(0, Function.class)));
                break;
            case 132104:
                // This id carries no ad object, so the no-argument overload is used.
                listener.onFullScreenVideoCached();
                break;
            default:
                break;
        }

        return null;
    }
}
