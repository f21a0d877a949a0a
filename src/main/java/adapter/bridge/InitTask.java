/*
 * Init task that, for a non-null context, runs a new InitLoader built with this task. Otherwise
 * the call does nothing.
 */
package adapter.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.d_2;
import com.mediation.ks.adapter.impl.core.InitLoader;

public class InitTask extends BaseTask {

    @Override
    public void load(Context context, d_2 config) {
        if (context != null) {
            new InitLoader(this).load(context, config);
        }
    }
}
