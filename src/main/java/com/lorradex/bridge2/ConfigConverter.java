package com.lorradex.bridge2;

import com.lorradex.settings2.NetworkConfig2;
import com.lorradex.config.SdkConfig;
import com.lorradex.annotation.AdapterAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置转换工具类，用于在不同配置格式之间进行转换。
 * <p>主要功能包括：
 * <ul>
 *   <li>将 SdkConfig 对象转换为 NetworkConfig2 配置对象；</li>
 *   <li>将 Map<String, Object> 转换为 Map<String, String>。</li>
 * </ul>
 * </p>
 */
@AdapterAnnotation(value = {0, 1, 156, 86})
public class ConfigConverter {

    /**
     * 将 SdkConfig 对象转换为 NetworkConfig2 配置对象。
     * <p>如果传入参数为 null，则返回 null。</p>
     *
     * @param sdkConfig SdkConfig 实例，可能为 null
     * @return 转换后的 NetworkConfig2 实例，若输入为null则返回null
     */
    public static NetworkConfig2 toSdkConfig(SdkConfig sdkConfig) {
        // Null input gives null, not an empty config, so callers must check.
        if (sdkConfig != null) {
            NetworkConfig2 networkConfig = new NetworkConfig2();
            // The overloaded set is called three times in this order, with key, settings and
            // extras, so each goes to the overload matching its type.
            networkConfig.set(sdkConfig.getKey());
            networkConfig.setCalleeId(sdkConfig.getCalleeId());
            networkConfig.setId(sdkConfig.getId());
            networkConfig.setName(sdkConfig.getName());
            networkConfig.set(sdkConfig.getSettings());
            networkConfig.setType(sdkConfig.getType());
            networkConfig.set(sdkConfig.getExtras());
            return networkConfig;
        } else {
            return null;
        }
    }

    /**
     * 将任意类型值的 Map 转换为 String 类型值的 Map。
     * <p>遍历原始 Map，对每个非 null 值调用 toString() 进行转换，null 值保持为 null。</p>
     *
     * @param configMap 原始配置 Map，可能为 null
     * @return 转换后的 Map<String, String>，输入 Map 为 null 时返回空 Map
     */
    public static Map<String, String> toStringMap(Map<String, Object> configMap) {
        // A new map is always returned, so a null input becomes an empty map rather than null.
        Map<String, String> map = new HashMap<>();
        if (configMap != null) {
            for (Map.Entry<String, Object> entry : configMap.entrySet()) {
                Object value = entry.getValue();
                // Null values stay null instead of becoming the text "null", and key order follows
                // the source map only as far as HashMap keeps it.
                map.put(entry.getKey(), value == null ? null : value.toString());
            }
        }
        return map;
    }
}
