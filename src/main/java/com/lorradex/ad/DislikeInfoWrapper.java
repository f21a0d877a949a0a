package com.lorradex.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.i_2;
import com.bytedance.sdk.openadsdk.l_2;
import com.lorradex.bridge.BridgeValues;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The dislike options of an ad, read from the host once: its values hold the option list under
 * key 0, each option a bridge of its own.
 */
public class DislikeInfoWrapper implements i_2 {
    public final Function<SparseArray<Object>, Object> bridge;
    public ValueSet values = BridgeValues.EMPTY;

    public DislikeInfoWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge != null ? bridge : BridgeValues.NO_OP;
        SparseArray<Object> query = new SparseArray<>();
        query.put(-99999987, -99999986);
        query.put(-99999985, SparseArray.class);
        Object result = this.bridge.apply(query);
        if (result instanceof SparseArray) {
            values = BridgeValues.wrap((SparseArray<Object>) result).build();
        }
    }

    @Override
    public List<l_2> getFilterWords() {
        List<l_2> words = new ArrayList<>();
        List<?> list = values.objectValue(0, List.class);
        if (list != null) {
            for (Object option : list) {
                words.add(new FilterOptionWrapper(AdDataConverter.convert(option)));
            }
        }
        return words;
    }
}
