/*
 * Holds two doubles under two integer keys in a value set. The Builder collects them in a
 * SparseArrayBuilder and hands the built array to the constructor, which produces the same kind of
 * value set that the getters read.
 */
package com.lorradex.settings;

import android.util.SparseArray;

import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.util.SparseArrayBuilder;
import com.lorradex.values.ValueSetBuilder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;

/**
 * Settings container for paired values.
 */
@AdapterAnnotation(value = {0, 1, 985, 86})
public class PairSettings {
    public PluginValueSet values;

    public PairSettings(SparseArray<Object> data) {
        this.values = ValueSetBuilder.of(data).build();
    }

    public double getFirstValue() {
        return values.doubleValue(262001);
    }

    public double getSecondValue() {
        return values.doubleValue(262002);
    }

    @AdapterAnnotation(value = {0, 1, 985, 195})
    public static class Builder {
        // Values accumulate across setter calls. Each build() constructs a new PairSettings from
        // whatever params holds at that moment.
        public final SparseArrayBuilder params = SparseArrayBuilder.create();

        public Builder setFirstValue(double value) {
            // This key must stay equal to the one getFirstValue reads, or built settings report
            // the default instead of the value set.
            params.put(262001, value);
            return this;
        }

        public PairSettings build() {
            return new PairSettings(params.build());
        }

        public Builder setSecondValue(double value) {
            // Paired with getSecondValue in the same way.
            params.put(262002, value);
            return this;
        }
    }
}
