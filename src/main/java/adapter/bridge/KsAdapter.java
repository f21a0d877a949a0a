/*
 * Answers numbered queries and starts the SDK through one lazily created KsSdkManager. Calls reach
 * handleFunction through the inherited applyFunction, which first builds config when the id is
 * 8240. The initialized flag starts false and changes only through setInitialized. It decides
 * whether init starts the SDK or only reports a start.
 */
package adapter.bridge;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.config.e_2;
import com.mediation.ks.adapter.impl.core.KsSdkManager;

import bridge.base.BridgeAdapter;
import util.value.ValueUtils;

public class KsAdapter extends BridgeAdapter {
    private volatile KsSdkManager sdk;

    private volatile boolean initialized = false;

    @Override
    public <T> T handleFunction(int id, SparseArray<Object> data, Class<T> type) {
        if (id == 8101) {
            return (T) BuildInfo.sdkVersion;
        } else if (id == 8104) {
            try {
                // Any Throwable while reading the version, even from creating the manager, yields
                // "0.0".
                return (T) getSdk().getSdkVersion();
            } catch (Throwable e) {
                return (T) "0.0";
            }
        } else if (id == 8105) {
            return (T) config.x();
        } else if (id == 8124) {
            Object adapterInfo = ValueUtils.getValueOrDefault(data.get(8517), Object.class, null);
            config.Z(adapterInfo);
            if (initialized) getSdk().onInitStatus();
        }
        return null;
    }

    @Override
    public void init(Context context, e_2 config) {
        synchronized (KsAdapter.class) {
            if (!initialized) {
                getSdk().init(context, this, config);
            } else {
                reportStart();
            }
        }
    }

    public KsSdkManager getSdk() {
        if (sdk == null) {
            // Double-checked locking on the volatile field makes concurrent callers share one
            // manager.
            synchronized (KsSdkManager.class) {
                if (sdk == null) {
                    sdk = new KsSdkManager();
                }
            }
        }
        return sdk;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
