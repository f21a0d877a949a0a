/*
 * Holds network settings: an enabled flag, logging, timeout and retry, a priority array, tags, a
 * region, a string extras map and a name, all built through the nested Builder. The private
 * constructor reads each value via the Builder's static getters. Arrays and the extras map are
 * handed over by reference, not copied.
 */
package com.lorradex.settings2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorradex.annotation.AdapterAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求配置
 */
@AdapterAnnotation(value = {0, 1, 518, 172})
public class NetworkConfig {
    // 基础配置
    public boolean enabled;
    public boolean logging;
    public int timeout;
    public boolean retry;

    // 网络选择
    public int[] priorities;
    public String[] tags;
    public String region;

    // 补充信息
    public Map<String, String> extras;
    public String name;

    // Arrays and the extras map are shared with the Builder. Further putExtras calls on that
    // Builder therefore show up in this config's extras.
    private NetworkConfig(NetworkConfig.Builder builder) {
        enabled = NetworkConfig.Builder.getEnabled(builder);
        timeout = NetworkConfig.Builder.getTimeout(builder);
        retry = NetworkConfig.Builder.getRetry(builder);
        logging = Builder.getLogging(builder);
        priorities = Builder.getPriorities(builder);
        tags = Builder.getTags(builder);
        region = Builder.getRegion(builder);
        extras = Builder.getExtras(builder);
        name = Builder.getName(builder);
    }

    @AdapterAnnotation(value = {0, 1, 518, 254})
    public static class Builder {
        public boolean enabled = false;
        public boolean logging = false;
        // Default 0. No unit or range is checked anywhere in this class.
        public int timeout = 0;
        // The only flag that defaults to true.
        public boolean retry = true;

        // Each Builder instance gets its own array from this initialiser.
        public int[] priorities = {4, 3, 5};
        // No setter assigns tags, so it stays an empty array unless the public field is written.
        public String[] tags = new String[0];
        public String region = "";

        // Final, so the map is never replaced. putExtras can only add to it or overwrite entries.
        public final Map<String, String> extras = new HashMap<>();
        public String name = "";

        public Builder() {
        }

        public static boolean getEnabled(NetworkConfig.Builder builder) {
            return builder.enabled;
        }

        public static int getTimeout(NetworkConfig.Builder builder) {
            return builder.timeout;
        }

        public NetworkConfig.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }


        public NetworkConfig.Builder setRetry(boolean retry) {
            this.retry = retry;
            return this;
        }


        public NetworkConfig.Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setName(@NonNull String name) {
            this.name = name;
            return this;
        }

        // The varargs array is stored as given. setPriorities() with no arguments stores an empty
        // array. Passing an existing int[] stores that same array, so the caller's later edits
        // show through.
        public Builder setPriorities(@NonNull int... priorities) {
            this.priorities = priorities;
            return this;
        }

        public Builder setRegion(@NonNull String region) {
            this.region = region;
            return this;
        }

        // Merges into the existing map, and duplicate keys take the new value. A null argument
        // makes HashMap.putAll throw NullPointerException.
        public Builder putExtras(@NonNull Map<String, String> extras) {
            this.extras.putAll(extras);
            return this;
        }

        // Configs built from the same Builder share its extras map and arrays.
        public NetworkConfig build() {
            return new NetworkConfig(this);
        }

        public static Map<String, String> getExtras(NetworkConfig.Builder builder) {
            return builder.extras;
        }

        public static String getName(NetworkConfig.Builder builder) {
            return builder.name;
        }

        public static String[] getTags(NetworkConfig.Builder builder) {
            return builder.tags;
        }

        public static String getRegion(NetworkConfig.Builder builder) {
            return builder.region;
        }

        public static int[] getPriorities(NetworkConfig.Builder builder) {
            return builder.priorities;
        }

        public static boolean getRetry(NetworkConfig.Builder builder) {
            return builder.retry;
        }

        public static boolean getLogging(NetworkConfig.Builder builder) {
            return builder.logging;
        }

    }

    // Never null, since it is the Builder's final map.
    @NonNull
    public Map<String, String> getExtras() {
        return extras;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String[] getTags() {
        return tags;
    }

    @Nullable
    public String getRegion() {
        return region;
    }

    public int[] getPriorities() {
        return priorities;
    }

    public boolean getRetry() {
        return retry;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getTimeout() {
        return timeout;
    }


    public boolean getLogging() {
        return logging;
    }


}
