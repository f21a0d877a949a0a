/*
 * Native task that, for a non-null context, runs a new NativeLoader built with this task.
 * Otherwise nothing happens.
 */
package adapter.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.d_2;
import com.mediation.ks.adapter.impl.core.NativeLoader;

public class NativeTask extends BaseTask {
    @Override
    public void load(Context context, d_2 config) {
        if (context != null) {
            new NativeLoader(this).load(context, config);
        }
    }
}
