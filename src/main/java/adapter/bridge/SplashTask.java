/*
 * Splash task that, for a non-null context, hands the config to a new SplashLoader built around
 * this task. A null context does nothing.
 */
package adapter.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.d_2;
import com.mediation.ks.adapter.impl.core.SplashLoader;

import bridge.BaseAdapterTask;

public class SplashTask extends BaseAdapterTask {

    @Override
    public void load(Context context, d_2 config) {
        if (context != null) {
            new SplashLoader(this).load(context, config);
        }
    }

}
