/*
 * Adapts bridge callbacks into calls on a v_2.b_2 listener. apply unpacks the SparseArray into a
 * ValueSet and reads the callback id. It then either forwards an error code and message, or wraps
 * each returned ad in a BridgeNativeAd and hands over the list.
 */
package com.lorradex.callback;

import android.util.SparseArray;

import com.lorradex.ad.BridgeNativeAd;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.bridge.BridgeValues;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.c0_2;
import com.bytedance.sdk.openadsdk.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@AdapterAnnotation(value = {0, 1, 19, 15})
public class AdListLoadListener implements Function<SparseArray<Object>, Object> {

    // Receives the translated callbacks; when null, apply ignores every event.
    public final v_2.b_2 listener;

    public AdListLoadListener(v_2.b_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> proto) {
        if (listener == null) {
            return null;
        }
        ValueSet value = BridgeValues.of(proto).values();

        // key -99999987 holds the id of the callback method
        int method = value.intValue(-99999987);
        switch (method) {
            case 172101:
                // Error payload: key 0 holds the int code and key 1 the message.
                int code = value.intValue(0);
                String msg = value.stringValue(1);
                listener.onError(code, msg);
                break;
            case 172102:
                List ads = value.objectValue(0, List.class);
                // A missing list becomes empty, so the listener still receives a non-null list.
                if (ads == null) {
                    ads = new ArrayList(0);
                }
                List<c0_2> list = new ArrayList<c0_2>();
                for (Object obj : ads) {
                    // Each element must be a Function; anything else throws ClassCastException
                    // here.
                    list.add(new BridgeNativeAd((Function) obj));
                }
                listener.a(list);
                break;
            default:
                break;
        }

        return null;
    }
}
