/*
 * Factory that turns a numeric id into a new adapter or task object. Id 10000 gives the KsAdapter,
 * ids 20001 to 20007 give the seven task types, and any other id gives null. get() always returns
 * null.
 */
package adapter.bridge;

import android.util.SparseArray;

public class ComponentFactory extends com.bytedance.msdk.adapter.ks.base.proto.a_2 {

    @Override
    public SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T applyFunction(int id, SparseArray<Object> data, Class<T> type) {

        // Each matching call builds a new instance. T is not checked here, so a mismatched type
        // only fails at the caller.
        if (id == 10000) {
            return (T) new KsAdapter();
        } else if (id == 20001) {
            return (T) new InitTask();
        } else if (id == 20002) {
            return (T) new RewardTask();
        } else if (id == 20003) {
            return (T) new FullscreenTask();
        } else if (id == 20004) {
            return (T) new SplashTask();
        } else if (id == 20005) {
            return (T) new BannerTask();
        } else if (id == 20006) {
            return (T) new NativeTask();
        } else if (id == 20007) {
            return (T) new DrawTask();
        }

        return null;
    }

}
