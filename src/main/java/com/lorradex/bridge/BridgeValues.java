package com.lorradex.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.lorradex.values.ValueSetBuilder;

import java.util.function.Function;

import util.value.ValueUtils;

/**
 * The int-keyed values the ad bridge passes (key -99999987 the action, -99999985 the expected
 * result type, 0 upwards the arguments), and the bridge functions used when the host gives none.
 */
public final class BridgeValues {
    public static final ValueSet EMPTY = ValueSetBuilder.create().build();

    /**
     * Answers every call with null.
     */
    public static final Function<SparseArray<Object>, Object> NO_OP = args -> null;

    public static final Function<SparseArray<Object>, Object> EMPTY_DISPATCHER = NO_OP;

    /**
     * Answers every call with the default value of the type it asks for (0, false or null).
     */
    public static final Function<SparseArray<Object>, Object> DEFAULT_INVOKER = args ->
            args == null ? null : ValueUtils.defaultValueOf(ValueUtils.getValueOrDefault(args.get(-99999985), Class.class, Object.class));

    private final SparseArray<Object> array;

    private BridgeValues(SparseArray<Object> array) {
        this.array = array;
    }

    public static BridgeValues wrap(SparseArray<Object> array) {
        return new BridgeValues(array);
    }

    public static BridgeValues of(SparseArray<Object> array) {
        return new BridgeValues(array);
    }

    public static BridgeValues from(SparseArray<Object> array) {
        return new BridgeValues(array);
    }

    public ValueSet values() {
        return ValueSetBuilder.of(array).build();
    }

    public ValueSet build() {
        return values();
    }
}
