/*
 * Turns a bridge callback into calls on an f_2.b_2 listener in the same way as ActionRouter. apply
 * reads the action number at key -99999987. For 112103 and 112102 it calls the listener with no
 * arguments, and for 121201 it passes an AdModel converted from the object at key 0. Other numbers
 * fall through, and the result is always null.
 */
package com.lorradex.bridge;

import android.util.SparseArray;

import com.lorradex.ad.AdDataConverter;
import com.lorradex.ad.AdModel;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.bridge.BridgeValues;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.f_2;

import java.util.function.Function;

@AdapterAnnotation(
    { 0,
      1,
      785,
      92
    }
)
public class CommandRouter implements Function<SparseArray<Object>,Object> {
    public final f_2.b_2 listener;

    public CommandRouter(f_2.b_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> objectSparseArray) {
        if (listener == null) {
            return null;
        }
        // Only the listener is checked here, not the array, so a null array goes straight into
        // BridgeValues.from and depends on how that method handles it.
        BridgeValues bridgeValues = BridgeValues.from(objectSparseArray);
        ValueSet values = bridgeValues.values();
        // 按动作编号分发
        int aiInt = values.intValue(-99999987);
        switch (aiInt) {
            case 112103:
                listener.b();
                break;
            case 112102:
                listener.c();
                break;
            case 121201:
                listener.a(new AdModel(AdDataConverter.convert(values.objectValue(0, Object.class))));
                break;
            default:
                break;
        }
        return null;
    }
}
