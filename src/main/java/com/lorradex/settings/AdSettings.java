/*
 * Wraps integer-keyed configuration in a value set that is built once in the constructor, and
 * exposes getters that each read one fixed key. Two keys hold nested sparse arrays, which are
 * wrapped on demand in NestedSettings or SubConfig, or yield null when the lookup returns nothing.
 * getCommonTool goes through getExtras and pulls a function-valued entry out of the extras map.
 */
package com.lorradex.settings;

import android.util.SparseArray;

import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.config.SubConfig;
import com.lorradex.values.ValueSetBuilder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.Map;
import java.util.function.Function;

/**
 * Settings for an advertisement component.
 */
@AdapterAnnotation(value = {0, 1, 985, 15})
public class AdSettings {
    // Every getter reads from this value set rather than from the constructor's SparseArray, so
    // getter keys must match the keys the config was filled with.
    public final PluginValueSet values;

    public AdSettings(SparseArray<Object> config) {
        this.values = ValueSetBuilder.of(config).build();
    }

    public boolean isAllowed() {
        return values.booleanValue(261008);
    }

    public int[] getSizes() {
        return values.objectValue(261009, int[].class);
    }

    public boolean isEnabled() {
        return values.booleanValue(261011);
    }

    public NestedSettings getNested() {
        // Each call builds a fresh NestedSettings wrapper, so callers should not rely on getting
        // the same instance twice.
        SparseArray<Object> raw = values.objectValue(261012, SparseArray.class);
        return raw != null ? new NestedSettings(raw) : null;
    }

    public int getMaxCount() {
        return values.intValue(261013);
    }

    public int getLevel() {
        return values.intValue(261014);
    }

    public int getRetryCount() {
        return values.intValue(261015);
    }

    public String getName() {
        return values.objectValue(261001, String.class);
    }

    public String getTitle() {
        return values.objectValue(261002, String.class);
    }

    public String getUrl() {
        return values.objectValue(261004, String.class);
    }

    public String getTag() {
        return values.objectValue(261005, String.class);
    }

    public int getTimeout() {
        return values.intValue(261006);
    }

    public boolean isCacheable() {
        return values.booleanValue(261007);
    }

    public boolean isVisible() {
        return values.booleanValue(261003);
    }

    public Map<String, Object> getExtras() {
        return values.objectValue(261018, Map.class);
    }

    public SubConfig getSubConfig() {
        // Same pattern as getNested: a null lookup gives null instead of an empty SubConfig.
        SparseArray<Object> config = values.objectValue(261016, SparseArray.class);
        return config != null ? new SubConfig(config) : null;
    }

    public boolean isHidden() {
        return values.booleanValue(261017);
    }

    public Function<SparseArray<Object>, Object> getCommonTool() {
        Map<String, Object> extras = getExtras();
        // A null or empty extras map returns null without attempting the lookup.
        if (extras != null && !extras.isEmpty()) {
            Object callback = extras.get("qa_common_tool");
            // A missing key or a value of any other type falls through to null. Only a Function
            // stored under "qa_common_tool" is returned.
            if (callback instanceof Function) {
                return (Function<SparseArray<Object>, Object>) callback;
            }
        }
        return null;
    }
}
