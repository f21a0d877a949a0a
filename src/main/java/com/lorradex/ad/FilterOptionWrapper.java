/*
 * Adapts a filter option tree across the bridge in both directions. Built with a bridge function,
 * it acts as a client proxy: each l_2 method packs an operation code under -99999987 and the
 * expected result type under -99999985 into a SparseArray, then returns the bridge's reply. Built
 * with an l_2 delegate, it serves requests: apply reads the same operation code and calls the
 * matching delegate method. addOption wraps its argument in a delegate-backed instance, so the
 * other side can call back into the local option through apply.
 */
package com.lorradex.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.lorradex.bridge.BridgeValues;
import com.lorradex.annotation.AdapterAnnotation;
import com.bytedance.sdk.openadsdk.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@AdapterAnnotation(values = {0, 1, 658, 20})
public final class FilterOptionWrapper implements l_2, Function<SparseArray<Object>, Object> {

    public final Function<SparseArray<Object>, Object> bridge;

    // Set only by the delegate constructor; while it is null, apply answers every request with
    // null.
    public l_2 delegate;

    public FilterOptionWrapper(l_2 delegate) {
        this.delegate = delegate;
        // The l_2 methods of a delegate-backed instance go to NO_OP; this instance serves requests
        // through apply instead.
        this.bridge = BridgeValues.NO_OP;
    }

    public FilterOptionWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge != null ? bridge : BridgeValues.NO_OP;
    }

    @Override
    public void addOption(l_2 option) {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 241101);
        sa.put(-99999985, Void.class);
        sa.put(0, new FilterOptionWrapper(option));
        this.bridge.apply(sa);
    }

    /**
     * 获取选项id。
     */
    @Override
    public String getId() {
        SparseArray<Object> sa = new SparseArray<>(1);
        sa.put(-99999987, 241103);
        sa.put(-99999985, String.class);
        return (String) this.bridge.apply(sa);
    }

    /**
     * 获取过滤选项名称。
     */
    @Override
    public String getName() {
        SparseArray<Object> sa = new SparseArray<>(1);
        sa.put(-99999987, 241104);
        sa.put(-99999985, String.class);
        return (String) this.bridge.apply(sa);
    }

    /**
     * 选项是否被选中。
     */
    @Override
    public boolean getIsSelected() {
        SparseArray<Object> sa = new SparseArray<>(1);
        sa.put(-99999987, 241105);
        sa.put(-99999985, boolean.class);
        // The reply is unboxed, so the bridge must answer with a Boolean here.
        return (boolean) this.bridge.apply(sa);
    }

    /**
     * 获取子选项。
     */
    @Override
    public List<l_2> getOptions() {
        SparseArray<Object> sa = new SparseArray<>(1);
        sa.put(-99999987, 241108);
        sa.put(-99999985, List.class);
        List options = (List) this.bridge.apply(sa);
        // A null reply is treated as an empty list, so callers always get a non-null list.
        if (options == null) {
            options = new ArrayList<>(0);
        }

        List<l_2> wrapper = new ArrayList<>();
        if (!options.isEmpty()) {
            for (Object option : options) {
                // Each raw element is turned into a bridge function by AdDataConverter.convert and
                // wrapped as a client proxy.
                wrapper.add(new FilterOptionWrapper(AdDataConverter.convert(option)));
            }
        }
        return wrapper;
    }

    /**
     * 是否有子选项。
     */
    @Override
    public boolean hasSecondOptions() {
        SparseArray<Object> sa = new SparseArray<>(1);
        sa.put(-99999987, 241106);
        sa.put(-99999985, boolean.class);
        return (boolean) this.bridge.apply(sa);
    }

    @Override
    public boolean isValid() {
        SparseArray<Object> sa = new SparseArray<>(1);
        sa.put(-99999987, 241107);
        sa.put(-99999985, boolean.class);
        return (boolean) this.bridge.apply(sa);
    }

    /**
     * 设置选项是否被选中。
     *
     * @param isSelected 是否选中。
     */
    @Override
    public void setIsSelected(boolean isSelected) {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 241102);
        sa.put(-99999985, Void.class);
        sa.put(0, isSelected);
        this.bridge.apply(sa);
    }

    @Override
    public Object apply(SparseArray<Object> args) {
        if (this.delegate == null) {
            return null;
        }
        ValueSet vs = BridgeValues.wrap(args).build();
        // Dispatches on the same operation codes the client methods send. Void operations and
        // unknown codes fall through to the null return.
        switch (vs.intValue(-99999987)) {
            case 241101:
                FilterOptionWrapper fp = new FilterOptionWrapper(
                                        AdDataConverter.convert(vs.objectValue(0, Object.class)));
                this.delegate.addOption(fp);
                break;
            case 241103:
                return this.delegate.getId();
            case 241105:
                return this.delegate.getIsSelected();
            case 241104:
                return this.delegate.getName();
            case 241108:
                return this.delegate.getOptions();
            case 241106:
                return this.delegate.hasSecondOptions();
            case 241107:
                return this.delegate.isValid();
            case 241102:
                // The selection flag travels as entry 0, matching how setIsSelected packs it on
                // the client side.
                this.delegate.setIsSelected(vs.booleanValue(0));
                break;
            default:
        }
        return null;
    }


}
