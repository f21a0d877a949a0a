package util.value;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

public class ValueUtils {
    /**
     * 根据 Class 返回对应的默认值
     * 支持：boolean, int, long, float, double
     * 其他类型返回 null
     */
    public static <T> T defaultValueOf(Class<T> clazz) {
        // Wrapper and primitive classes are treated alike, e.g. int.class gives Integer 0.
        if (clazz == Boolean.class || clazz == boolean.class) {
            return (T) Boolean.FALSE;
        }
        if (clazz == Integer.class || clazz == int.class) {
            return (T) Integer.valueOf(0);
        }
        if (clazz == Long.class || clazz == long.class) {
            return (T) Long.valueOf(0L);
        }
        if (clazz == Float.class || clazz == float.class) {
            return (T) Float.valueOf(0F);
        }
        if (clazz == Double.class || clazz == double.class) {
            return (T) Double.valueOf(0D);
        }
        // Any other type, including String, Short, Byte and Character, gets null.
        return null;
    }

    /**
     * 从任意来源获取原始值，类型安全转换
     * <p>
     * 支持来源：
     * - 直接传入的值
     * - ValueGetter 或实现了 ValueGetter 的对象（自动调用 get() 提取值）
     * - Supplier 或实现了 Supplier 的对象（自动调用 get() 提取值，但排除 Function）
     * - ValueSet 对象（不会自动提取）
     *
     * @param source       原始来源
     * @param expectedCls  期望的目标类型
     * @param defaultValue 类型不匹配时返回的默认值
     * @param <T>          目标类型
     * @return 安全转换后的目标类型值
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValueOrDefault(Object source, Class<T> expectedCls, T defaultValue) {
        // A ValueGetter is unwrapped once only; if get() returns another getter or Supplier, that
        // result is not unwrapped.
        if (source instanceof ValueSet.ValueGetter) {
            source = ((ValueSet.ValueGetter) source).get();
        } else if (source instanceof Supplier
                && !(source instanceof Function)
                && !(source instanceof ValueSet)) {
            // 手动排除 Function 和 ValueSet
            source = ((Supplier) source).get();
        }
        // isInstance is false for primitive classes and for null. Passing int.class therefore
        // always yields defaultValue, so pass Integer.class instead.
        return expectedCls.isInstance(source) ? (T) source : defaultValue;
    }
}
