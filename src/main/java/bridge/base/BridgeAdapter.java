/*
 * Base adapter driven by numbered calls. call turns a ValueSet into a SparseArray for
 * applyFunction. On id 8240, applyFunction builds config, reports it and runs the subclass init,
 * and it then hands every id to handleFunction. Each report method fills a keyed SparseArray and
 * passes it to the Function from config.A(), sending nothing when that Function is null. config is
 * null until id 8240 arrives, so the report methods need that call first.
 */
package bridge.base;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.config.e_2;
import com.bytedance.msdk.adapter.ks.base.proto.c_2;

import java.util.function.Function;

import util.value.ValueUtils;

public abstract class BridgeAdapter extends com.bytedance.msdk.adapter.ks.base.proto.a_2 implements Bridge {

    /**
     * Set by setupConfig and read by every report method and by subclasses.
     */
    public e_2 config;

    private void reportConfig() {
        final Function<SparseArray<Object>, Object> reporter = config.A();
        if (reporter != null) {
            final SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 8266);
            data.put(-99999985, Void.class);
            data.put(8021, this);
            reporter.apply(data);
        }
    }

    /**
     * Order matters: config is assigned before reportConfig and init, and both of them read it.
     */
    private void setupConfig(Context context, SparseArray<Object> data) {
        this.config = e_2.f(data);
        reportConfig();
        this.init(context, this.config);
    }

    public abstract void init(Context context, e_2 config);

    public void reportError(int code, String desc) {
        final Function<SparseArray<Object>, Object> reporter = config.A();
        if (reporter != null) {
            // Passes false, the code and the description both to an a_2 object and to a plain map.
            // The map then goes into the report under two keys.
            final com.bytedance.msdk.adapter.ks.base.config.a_2 data = com.bytedance.msdk.adapter.ks.base.config.a_2.b();
            data.e(false);
            data.c(code);
            data.d(desc);
            {
                final SparseArray<Object> brNet = new SparseArray<>();
                brNet.put(-999903, false);
                brNet.put(-999900, code);
                brNet.put(-999901, desc);

                final SparseArray<Object> report = new SparseArray<>();
                report.put(-99999987, 8123);
                report.put(-99999985, Void.class);
                report.put(8022, data.a());
                report.put(-999902, brNet);
                report.put(-99999979, brNet);

                final Object unused = reporter.apply(report);
            }
        }
    }

    public void reportFailure(final String desc) {
        // Failures without a code of their own use 80000.
        reportError(80000, desc);
    }

    /**
     * Forwards index, recv and total unchanged under their own keys; no ratio is computed here.
     */
    public void reportProgress(int index, long recv, long total) {
        final Function<SparseArray<Object>, Object> reporter = config.A();
        if (reporter != null) {
            final SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 8270);
            data.put(-99999985, Void.class);
            data.put(8557, index);
            data.put(8555, recv);
            data.put(8556, total);

            final Object unused = reporter.apply(data);
        }
    }

    public void reportStart() {
        final Function<SparseArray<Object>, Object> reporter = config.A();
        if (reporter != null) {
            final SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 8122);
            data.put(-99999985, Void.class);
            data.put(8021, this);
            final Object unused = reporter.apply(data);
        }
    }

    public <T> T handleFunction(int id, SparseArray<Object> data, Class<T> type) {
        return null; // Overridden by subclasses
    }

    @Override
    public <T> T applyFunction(int id, SparseArray<Object> data, Class<T> type) {
        if (id == 8240) {
            // The context comes from key 8009 and the raw setup data from key 8424, which c_2.k
            // converts. Both are read with null as the default.
            setupConfig(ValueUtils.getValueOrDefault(data.get(8009), Context.class, null), c_2.k(ValueUtils.getValueOrDefault(data.get(8424), Object.class, null)));
        }
        // Reached for every id, including 8240, so a subclass can also answer the setup call.
        return handleFunction(id, data, type);
    }

    @Override
    public SparseArray<Object> get() {
        final ValueSet tuple = values();
        // values() returns null here, so get() returns null unless a subclass overrides values().
        return tuple != null ? tuple.sparseArray() : null;
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int id, ValueSet in, Class<T> type) {
        return applyFunction(id, c_2.k(in), type);
    }
}
