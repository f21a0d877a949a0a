/*
 * Answers bridge requests that arrive as a SparseArray by reading an event code and returning one
 * of the objects built in the constructor, or one obtained from the manager. The config store and
 * adapter are created once, so repeated requests for their codes return the same instances. The
 * loader code builds a new wrapper on each call. Every branch except 8303 needs a non-null
 * manager; without one, as with unknown codes or a null array, the result is null.
 */
package com.lorradex.bridge2;

import android.content.Context;
import android.util.SparseArray;

import com.lorradex.manager.AdManager;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.lorradex.values.ValueSetBuilder;
import com.lorradex.log.Logger;
import com.lorradex.annotation.AdapterAnnotation;

import java.util.function.Function;

/**
 * 处理桥接请求。
 * <p>
 * 实现 Function<SparseArray<Object>, Object> 接口，
 * 根据事件码（eventCode）决定返回何种桥接组件：
 * - 事件码8303：返回 ConfigStore；
 * - 事件码999801 / -999800：返回 BridgeAdapter 或 LoaderWrapper；
 * - 事件码-99999986：返回 AdManager 的 values()。
 * 其余情况返回 null。
 * </p>
 */
@AdapterAnnotation(value = {0, 1, 156, 306})
public class BridgeHandler implements Function<SparseArray<Object>, Object> {
    public AdManager manager;          // 抽象广告SDK管理器实例
    public ConfigStore config;         // 配置存储实例
    public BridgeAdapter adapter;      // 桥接适配器实例

    /**
     * 构造方法。
     * @param manager 抽象广告管理器，可为 null
     */
    public BridgeHandler(AdManager manager) {
        this.manager = manager;
        this.config = new ConfigStore();
        // The adapter is built from the manager passed to the constructor even when that manager
        // is null; apply hands it out only while the manager field is non-null.
        this.adapter = new BridgeAdapter(this.manager);
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        if (sparseArray == null) {
            return null;
        } else {
            // 构建插件值集
            PluginValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
            // -99999987 是事件码的键
            switch (valueSet.intValue(-99999987)) {
                case -999800:
                    // 事件码 -999800 表示需要创建加载器
                    if (this.manager != null) {
                        // 从值集中获取 Context 参数（键值 -998000）
                        Context appContext = valueSet.objectValue(-998000, Context.class);
                        // Each call creates a new loader from the manager and wraps it together
                        // with the same Context that was passed to createLoader.
                        return new LoaderWrapper(appContext, this.manager.createLoader(appContext));
                    }
                    break;
                // This is the only code served without checking the manager, so the config store
                // is returned even when the manager is null.
                case 8303:
                    Logger.log("TMe", "initRequestCondition getBridge");
                    // 事件码 8303 返回 ConfigStore 实例
                    return this.config;
                case 999801:
                    // 事件码 999801 返回 BridgeAdapter 实例
                    if (this.manager != null) {
                        return this.adapter;
                    }
                    break;
                case -99999986:
                    // 事件码 -99999986 返回管理器的值集
                    if (this.manager != null) {
                        return this.manager.values();
                    }
                    break;
                default:
                    break;
            }
            // Reached when a manager-dependent code finds no manager or the code matches no case.
            return null;
        }
    }
}
