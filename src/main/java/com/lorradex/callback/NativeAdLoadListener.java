/*
 * Relays bridge load callbacks to a v_2.e_2 listener. apply unpacks the SparseArray and switches
 * on the callback id. It either reports code and message through onError, or converts each
 * returned ad with AdDataConverter, wraps it in FeedAdWrapper2 and passes the list to
 * onNativeAdLoad.
 */
package com.lorradex.callback;

import android.util.SparseArray;

import com.lorradex.ad.AdDataConverter;
import com.lorradex.ad.FeedAdWrapper2;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.bridge.BridgeValues;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.j0_2;
import com.bytedance.sdk.openadsdk.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@AdapterAnnotation(value = {0, 1, 19, 57})
public class NativeAdLoadListener  implements Function<SparseArray<Object>, Object>  {

    public final v_2.e_2 listener;

    public NativeAdLoadListener(v_2.e_2 listener) {
        this.listener = listener;
    }


    @Override
    public Object apply(SparseArray<Object> proto) {
        // A null listener short-circuits before the payload is unpacked; the result is null either
        // way.
        if (listener == null) {
            return null;
        }
        ValueSet value = BridgeValues.of(proto).values();

        // key -99999987 holds the id of the callback method
        int method = value.intValue(-99999987);
        switch (method) {
            case 143101:
                int code = value.intValue(0);
                String msg = value.stringValue(1);
                listener.onError(code, msg);
                break;
            case 143102:
                List ads = value.objectValue(0, List.class);
                // An absent ad list is treated as empty, so onNativeAdLoad never receives null.
                if (ads == null) {
                    ads = new ArrayList(0);
                }
                List<j0_2> list = new ArrayList<j0_2>();
                for (Object obj : ads) {
                    // Results are collected in order, so the j0_2 list mirrors the bridge list
                    // index for index.
                    list.add(new FeedAdWrapper2(AdDataConverter.convert(obj)));
                }
                listener.onNativeAdLoad(list);
                break;
            default:
                break;
        }

        return null;
    }
}
