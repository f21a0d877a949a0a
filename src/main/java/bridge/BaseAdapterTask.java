package bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.d_2;

/**
 * One ad load of the Kuaishou adapter: the subclass starts the SDK loader for its ad type. The
 * loader answers through notifyLoadFail when no ad came; until an ad comes the task holds none.
 */
public abstract class BaseAdapterTask extends com.bytedance.msdk.adapter.ks.base.proto.a_2 {
    protected String adId = "";
    protected boolean loaded;
    protected int errorCode;
    protected String errorMessage;

    public abstract void load(Context context, d_2 config);

    public void notifyLoadFail(int code, String message) {
        loaded = false;
        errorCode = code;
        errorMessage = message;
    }

    public String getAdId() {
        return adId;
    }

    public boolean isValid() {
        return loaded;
    }

    public boolean isEnabled() {
        return loaded;
    }

    public boolean isSkippable() {
        return true;
    }
}
