/*
 * Banner task that, for a non-null context, starts a new BannerLoader and passes itself as the
 * load call's third argument.
 */
package adapter.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.d_2;
import com.mediation.ks.adapter.impl.core.BannerLoader;

public class BannerTask extends BaseTask {

    @Override
    public void load(Context context, d_2 config) {
        if (context != null) {
            new BannerLoader().load(context, config, this);
        }
    }

}
