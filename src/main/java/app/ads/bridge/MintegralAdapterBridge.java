/*
 * Dispatches integer-keyed calls for an ad adapter: call() turns a ValueSet into a SparseArray and
 * hands it to applyFunction, which first handles one id itself and then passes every id on to
 * handleFunction. The handled id builds config from the payload, reports to the listener and runs
 * the subclass's onInit, in that order. The report methods each build a SparseArray message and
 * pass it to the Function taken from config, doing nothing when that Function is null.
 */
package app.ads.bridge;

import android.content.Context;
import android.util.SparseArray;

import util.value.ValueUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.mintegral.base.config.e_2;
import com.bytedance.msdk.adapter.mintegral.base.proto.c_2;

import java.util.function.Function;

public abstract class MintegralAdapterBridge extends com.bytedance.msdk.adapter.mintegral.base.proto.a_2 implements Bridge {

    /**
     * Null until the init function id is received; every report method reads it, so calling one
     * earlier throws a NullPointerException.
     */
    public e_2 config;

    @Override
    public <T> T applyFunction(final int funcId, final SparseArray<Object> data, final Class<T> returnType) {
        // 8240: 初始化适配器
        if (funcId == 8240) {
            // Initialisation runs before handleFunction is reached, so a subclass that also
            // handles this id already sees config set.
            initAdapter(ValueUtils.getValueOrDefault(data.get(8009), Context.class, null), c_2.k(ValueUtils.getValueOrDefault(data.get(8424), Object.class, null)));
        }
        return handleFunction(funcId, data, returnType);
    }

    private void initAdapter(Context context, SparseArray<Object> data) {
        // Assigned first because reportInit and onInit both read config.
        config = e_2.f(data);

        // The listener is notified before the subclass runs onInit.
        reportInit();
        onInit(context, config);
    }

    private void reportInit() {
        Function<SparseArray<Object>, Object> callback = config.A();
        if (callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            // Every message built here carries the same -99999985 entry and a per-method integer
            // under -99999987: 8266 here, and 8123, 8270 and 8122 in the other reports.
            data.put(-99999987, 8266);
            data.put(-99999985, Void.class);
            data.put(8021, this);
            callback.apply(data);
        }
    }

    public abstract void onInit(Context context, e_2 config);

    /**
     * The default returns null for every id; subclasses override it to answer calls.
     */
    public <T> T handleFunction(int funcId, final SparseArray<Object> data, final Class<T> returnType) {
        return null;
    }

    @Override
    public ValueSet values() {
        // Returning null makes get() return null unless a subclass overrides this.
        return null;
    }

    @Override
    public <T> T call(int funcId, ValueSet values, Class<T> returnType) {
        return applyFunction(funcId, c_2.k(values), returnType);
    }

    public void reportErrorCode(int code, String msg) {
        Function<SparseArray<Object>, Object> callback = config.A();
        if (callback != null) {
            com.bytedance.msdk.adapter.mintegral.base.config.a_2 adLoadInfo = com.bytedance.msdk.adapter.mintegral.base.config.a_2.b();
            adLoadInfo.e(false);
            adLoadInfo.c(code);
            adLoadInfo.d(msg);
            // The code and message go both into the a_2 object and into info, which is stored
            // under two keys.
            SparseArray info = new SparseArray<>();
            info.put(-999903, Boolean.FALSE);
            info.put(-999900, code);
            info.put(-999901, msg);
            final SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 8123);
            data.put(-99999985, Void.class);
            data.put(8022, adLoadInfo.a());
            data.put(-999902, info);
            data.put(-99999979, info);
            callback.apply(data);
        }
    }

    public void reportErrorMessage(String msg) {
        // Uses the fixed code 80000 for errors that carry only a message.
        reportErrorCode(80000, msg);
    }

    /**
     * The two long values are boxed as Long in the message, and type as Integer.
     */
    public void reportStats(int type, long serverParams, long requestIntervalParams) {
        Function<SparseArray<Object>, Object> callback = config.A();
        if (callback != null) {
            final SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 8270);
            data.put(-99999985, Void.class);
            data.put(8557, type);
            data.put(8555, serverParams);
            data.put(8556, requestIntervalParams);
            callback.apply(data);
        }
    }

    public void reportReady() {
        Function<SparseArray<Object>, Object> callback = config.A();
        if (callback != null) {
            final SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 8122);
            data.put(-99999985, Void.class);
            data.put(8021, this);
            callback.apply(data);
        }
    }

    @Override
    public SparseArray<Object> get() {
        ValueSet values = values();
        return values != null ? values.sparseArray() : null;
    }
}
