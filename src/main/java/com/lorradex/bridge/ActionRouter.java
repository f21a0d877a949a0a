/*
 * Turns a bridge callback, delivered as a SparseArray, into calls on an f_2.a_2 listener. apply
 * wraps the array with BridgeValues.from and reads the action number stored under key -99999987.
 * For three known numbers it converts the object at key 0 through AdDataConverter into an AdModel
 * and calls the matching listener method. Any other number is ignored, and every path returns
 * null.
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
      15
    }
)
public class ActionRouter implements Function<SparseArray<Object>,Object> {
    public final f_2.a_2 listener;

    public ActionRouter(f_2.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> objectSparseArray) {
        // Both guards return before BridgeValues.from runs, so a null listener or a null array
        // leads to no conversion and no listener call.
        if (listener == null) {
            return null;
        }
        if (objectSparseArray == null) {
            return null;
        }

        BridgeValues bridgeValues = BridgeValues.from(objectSparseArray);
        ValueSet values = bridgeValues.values();
        // 按动作编号分发
        int aiInt = values.intValue(-99999987);
        // Each case builds a new AdModel from key 0 on every call, and nothing is cached between
        // calls.
        switch (aiInt) {
            case 111101:
                listener.b(new AdModel(AdDataConverter.convert(values.objectValue(0, Object.class))));
                break;
            case 111102:
                listener.a(new AdModel(AdDataConverter.convert(values.objectValue(0, Object.class))));
                break;
            case 111103:
                AdModel adModel = new AdModel(AdDataConverter.convert(values.objectValue(0, Object.class)));
                // Only action 111103 reads key 1, and it passes that int along with the model. For
                // example, a value set holding 2 at key 1 ends in listener.c(model, 2).
                int click = values.intValue(1);
                listener.c(adModel, click);
                break;
            default:
                break;
        }
        return null;
    }
}
