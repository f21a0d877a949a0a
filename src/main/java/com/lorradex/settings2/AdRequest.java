/*
 * Carries every parameter of one ad request as public fields, filled only through the nested
 * Builder. Callers chain setters on a Builder, then build() hands it to the private constructor,
 * which reads each value through the Builder's static getters. When left null, the four config
 * objects are replaced by freshly built defaults, so they are non-null right after construction.
 * Ids, extras, the raw response and plugin values pass through unchanged and may be null.
 */
package com.lorradex.settings2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorradex.annotation.AdapterAnnotation;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告请求对象
 */
@AdapterAnnotation(value = {0, 1, 518, 15})
public class AdRequest {

    // The Builder gives appId and slotId no default, so they stay null unless setAppId or
    // setSlotId was called.
    public String appId;
    public String slotId;

    // Comes from the Builder, where it defaults to "" rather than null.
    public String userId;
    public boolean testMode;
    public boolean personalized;
    // 缓存控制
    public boolean cachedMode;
    public boolean preload;


    // 配置对象
    public NetworkConfig networkConfig;
    public AppConfig appConfig;
    public SlotConfig slotConfig;
    public NetworkConfig2 mediationConfig;

    // Null unless putLocalExtras received at least one non-empty map before build().
    public Map<String, Object> localExtras;
    public JSONObject rawResponse;

    // Copied from Builder.serverExtras, which no Builder setter assigns, so it is null unless a
    // caller wrote that public field directly.
    public Map<String, Object> serverExtras;
    public PluginValueSet pluginValues;

    // Each config field falls back to its own default when the Builder left it null. Every other
    // value is copied as is, with no null checks.
    private AdRequest(Builder builder) {
        appId = Builder.getAppId(builder);
        slotId = Builder.getSlotId(builder);
        testMode = Builder.getTestMode(builder);
        userId = Builder.getUserId(builder);
        personalized = Builder.getPersonalized(builder);

        // Example: with setNetworkConfig never called, this builds a NetworkConfig with enabled
        // false, timeout 0, retry true and priorities {4, 3, 5}.
        if (Builder.getNetworkConfig(builder) != null) {
            networkConfig = Builder.getNetworkConfig(builder);
        } else {
            networkConfig = new NetworkConfig.Builder().build();
        }
        if (Builder.getAppConfig(builder) != null) {
            appConfig = Builder.getAppConfig(builder);
        } else {
            appConfig = new AppConfig.Builder().build();
        }
        // The Builder has no setter for slotConfig, so this default is used unless its public
        // field was assigned directly.
        if (Builder.getSlotConfig(builder) != null) {
            slotConfig = Builder.getSlotConfig(builder);
        } else {
            slotConfig = new SlotConfig.Builder().build();
        }

        if (Builder.getMediationConfig(builder) != null) {
            mediationConfig = Builder.getMediationConfig(builder);
        } else {
            // NetworkConfig2 is made with its no-argument constructor rather than a builder.
            mediationConfig = new NetworkConfig2();
        }

        // The request keeps the Builder's map itself, not a copy. If that map already existed at
        // build time, later putLocalExtras calls on the same Builder also change this request's
        // map.
        localExtras = Builder.getLocalExtras(builder);
        cachedMode = Builder.getCachedMode(builder);
        rawResponse = Builder.getRawResponse(builder);
        serverExtras = Builder.getServerExtras(builder);
        pluginValues = Builder.getPluginValues(builder);
        preload = Builder.getPreload(builder);
    }

    @AdapterAnnotation(value = {0, 1, 518, 158})
    public static class Builder {
        public String appId;
        public String slotId;
        public boolean testMode = false;
        public String userId = "";
        public boolean personalized = false;

        public boolean cachedMode = false;
        // Not initialised, so it takes the Java default of false like the other flags.
        public boolean preload;

        public AppConfig appConfig;
        public NetworkConfig networkConfig;
        public SlotConfig slotConfig;
        public NetworkConfig2 mediationConfig;

        public Map<String, Object> localExtras;
        public Map<String, Object> serverExtras;
        public JSONObject rawResponse;
        public PluginValueSet pluginValues;


        public Builder() {

        }

        // These static accessors exist for the AdRequest constructor, which reads every value
        // through them instead of the fields.
        public static boolean getTestMode(Builder builder) {
            return builder.testMode;
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static String getSlotId(Builder builder) {
            return builder.slotId;
        }

        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        // The @NonNull annotation is not enforced here, so a null argument is stored as given.
        public Builder setUserId(@NonNull String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }


        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public Builder setCachedMode(boolean cachedMode) {
            this.cachedMode = cachedMode;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setPersonalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        public Builder setNetworkConfig(@NonNull NetworkConfig networkConfig) {
            this.networkConfig = networkConfig;
            return this;
        }

        public Builder setAppConfig(@NonNull AppConfig appConfig) {
            this.appConfig = appConfig;
            return this;
        }

        public Builder setMediationConfig(@NonNull NetworkConfig2 mediationConfig) {
            this.mediationConfig = mediationConfig;
            return this;
        }




        // Merges rather than replaces. A null or empty map is ignored, the backing HashMap is
        // created on first real use, and duplicate keys take the newer value. Example: {a=1} then
        // {a=2, b=3} leaves {a=2, b=3}.
        public Builder putLocalExtras(Map<String, Object> localExtras) {
            if (localExtras != null && !localExtras.isEmpty()) {
                if (this.localExtras == null) {
                    this.localExtras = new HashMap<>();
                }
                this.localExtras.putAll(localExtras);
            }
            return this;
        }


        public Builder setRawResponse(JSONObject rawResponse) {
            this.rawResponse = rawResponse;
            return this;
        }

        public Builder setPluginValues(PluginValueSet pluginValues) {
            this.pluginValues = pluginValues;
            return this;
        }

        // Each call returns a new AdRequest, and the Builder stays usable afterwards.
        public AdRequest build() {
            return new AdRequest(this);
        }

        public static SlotConfig getSlotConfig(Builder builder) {
            return builder.slotConfig;
        }

        public static PluginValueSet getPluginValues(Builder builder) {
            return builder.pluginValues;
        }

        public static Map<String, Object> getServerExtras(Builder builder) {
            return builder.serverExtras;
        }

        public static NetworkConfig2 getMediationConfig(Builder builder) {
            return builder.mediationConfig;
        }

        public static Map<String, Object> getLocalExtras(Builder builder) {
            return builder.localExtras;
        }

        public static JSONObject getRawResponse(Builder builder) {
            return builder.rawResponse;
        }

        public static NetworkConfig getNetworkConfig(Builder builder) {
            return builder.networkConfig;
        }

        public static AppConfig getAppConfig(Builder builder) {
            return builder.appConfig;
        }

        public static boolean getPersonalized(Builder builder) {
            return builder.personalized;
        }

        public static boolean getCachedMode(Builder builder) {
            return builder.cachedMode;
        }

        public static boolean getPreload(Builder builder) {
            return builder.preload;
        }


    }


    @Nullable
    public SlotConfig getSlotConfig() {
        return slotConfig;
    }

    public PluginValueSet getPluginValues() {
        return pluginValues;
    }

    @Nullable
    public Map<String, Object> getServerExtras() {
        return serverExtras;
    }


    // Non-null after construction, because the constructor substitutes a new NetworkConfig2 for a
    // missing one.
    @NonNull
    public NetworkConfig2 getMediationConfig() {
        return mediationConfig;
    }

    @Nullable
    public Map<String, Object> getLocalExtras() {
        return localExtras;
    }

    @Nullable
    public JSONObject getRawResponse() {
        return rawResponse;
    }



    // Non-null after construction, thanks to the default built in the constructor.
    @NonNull
    public NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    @NonNull
    public AppConfig getAppConfig() {
        return appConfig;
    }

    public boolean getPersonalized() {
        return personalized;
    }


    public boolean getCachedMode() {
        return cachedMode;
    }


    public boolean getTestMode() {
        return testMode;
    }

    public boolean getPreload() {
        return preload;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @Nullable
    public String getSlotId() {
        return slotId;
    }

    // Returns "" unless the Builder's userId was changed, since that is the Builder default.
    @Nullable
    public String getUserId() {
        return userId;
    }

}
