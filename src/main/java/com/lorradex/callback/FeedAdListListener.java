/*
 * Turns bridge callbacks into calls on a NativeExpressAdListener. apply reads the callback id from
 * the unpacked ValueSet and either forwards the error code and message to onError, or converts
 * each returned ad with AdDataConverter, wraps it in a FeedAdWrapper and delivers the list through
 * onNativeExpressAdLoad. Unknown ids are ignored, and apply returns null on every path.
 */
package com.lorradex.callback;

import android.util.SparseArray;

import com.lorradex.ad.AdDataConverter;
import com.lorradex.ad.FeedAdWrapper;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.bridge.BridgeValues;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@AdapterAnnotation(value = {0, 1, 19, 76})
public class FeedAdListListener implements Function<SparseArray<Object>, Object> {

    public final v_2.NativeExpressAdListener listener;

    public FeedAdListListener(v_2.NativeExpressAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> proto) {
        // With no listener, the payload is not even unpacked.
        if (listener == null) {
            return null;
        }
        ValueSet value = BridgeValues.of(proto).values();

        // key -99999987 holds the id of the callback method
        int method = value.intValue(-99999987);
        switch (method) {
            case 153101:
                int code = value.intValue(0);
                String msg = value.stringValue(1);
                listener.onError(code, msg);
                break;
            case 153102: // 表示成功的回调

                List ads = value.objectValue(0, List.class);
                // A null list is replaced with an empty one, so onNativeExpressAdLoad receives an
                // empty list rather than null.
                if (ads == null) {
                    ads = new ArrayList(0);
                }
                List<TTNativeExpressAd> list = new ArrayList<TTNativeExpressAd>();
                for (Object obj : ads) {
                    // Elements go to AdDataConverter.convert as plain Objects; no cast happens in
                    // this class.
                    list.add(new FeedAdWrapper(AdDataConverter.convert(obj)));
                }
                listener.onNativeExpressAdLoad(list);
                break;
            default:
                break;
        }
        return null;
    }
}
