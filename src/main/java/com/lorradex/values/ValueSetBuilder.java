package com.lorradex.values;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import util.value.ValueUtils;

/**
 * Builds a value set keyed by int, as the ad bridge passes its arguments and results.
 */
public class ValueSetBuilder {
    private final SparseArray<Object> values;

    private ValueSetBuilder(SparseArray<Object> values) {
        this.values = values != null ? values : new SparseArray<>();
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(null);
    }

    /**
     * Builds over the given array itself; later puts write into it.
     */
    public static ValueSetBuilder of(SparseArray<Object> values) {
        return new ValueSetBuilder(values);
    }

    public static ValueSetBuilder from(SparseArray<Object> values) {
        return new ValueSetBuilder(values);
    }

    /**
     * Builds over a copy, so the original set is left as it is.
     */
    public static ValueSetBuilder copyOf(PluginValueSet original) {
        SparseArray<Object> copy = new SparseArray<>();
        if (original != null && original.sparseArray() != null) {
            SparseArray<Object> source = original.sparseArray();
            for (int i = 0; i < source.size(); i++) {
                copy.put(source.keyAt(i), source.valueAt(i));
            }
        }
        return new ValueSetBuilder(copy);
    }

    public ValueSetBuilder put(int key, String value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder put(int key, int value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder put(int key, boolean value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder put(int key, float value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public PluginValueSet build() {
        return new SparseValueSet(values);
    }

    /**
     * Typed reads over the array; a missing key or a value of another type reads as the type's
     * default (0, false or null).
     */
    static class SparseValueSet implements PluginValueSet {
        private final SparseArray<Object> values;

        SparseValueSet(SparseArray<Object> values) {
            this.values = values;
        }

        private Number number(int key) {
            return ValueUtils.getValueOrDefault(values.get(key), Number.class, 0);
        }

        @Override
        public int intValue(int key) {
            return number(key).intValue();
        }

        @Override
        public float floatValue(int key) {
            return number(key).floatValue();
        }

        @Override
        public double doubleValue(int key) {
            return number(key).doubleValue();
        }

        @Override
        public boolean booleanValue(int key) {
            return ValueUtils.getValueOrDefault(values.get(key), Boolean.class, false);
        }

        @Override
        public String stringValue(int key) {
            return ValueUtils.getValueOrDefault(values.get(key), String.class, null);
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            return ValueUtils.getValueOrDefault(values.get(key), type, null);
        }

        @Override
        public SparseArray<Object> sparseArray() {
            return values;
        }
    }
}
