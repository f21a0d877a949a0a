/*
 * Turns ad lifecycle callbacks into SparseArray messages and passes each one to a single Function
 * handler supplied at construction. Every message carries an event code under key -99999987 and a
 * result type under -99999985, plus event-specific payload keys. For Void messages the handler's
 * return value is ignored. For Boolean, Double or Integer queries it is cast and returned. The
 * constructor stores the task and the handler, then sends a registration message that contains
 * this object, so the handler receives the bridge before any notify call. The validity, enabled
 * and skippable flags come from the BaseTask, while muted, showing, eCPM and duration are asked of
 * the handler.
 */
package ads.bridge;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import adapter.bridge.BaseTask;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.a_2;

import java.util.Map;
import java.util.function.Function;

/**
 * Base bridge that forwards ad events to the event handler as SparseArray messages.
 */
public abstract class AdBridgeBase extends a_2 implements Bridge {

    /**
     * Fields are assigned before registerBridge because registration reads eventHandler. A null
     * handler here throws NullPointerException, since that path has no null check.
     */
    public AdBridgeBase(BaseTask adData, Function<SparseArray<Object>, Object> eventHandler) {
        this.adData = adData;
        this.eventHandler = eventHandler;
        registerBridge();
    }

    /**
     * This field is public and mutable, and every notify and query method checks it for null at
     * call time. Setting it to null later silences all events and makes the queries return their
     * defaults of false or 0.
     */
    public Function<SparseArray<Object>, Object> eventHandler;

    /**
     * Task that supplies the ad id and the valid, enabled and skippable flags.
     */
    private BaseTask adData;

    /**
     * Sends event 8128 and passes this bridge itself under key 8035.
     */
    private void registerBridge() {
        // -99999987 holds the event code, -99999985 the expected result type
        SparseArray<Object> call = new SparseArray<>();
        call.put(-99999987, 8128);
        call.put(-99999985, Void.class);
        call.put(8035, this);
        eventHandler.apply(call);
    }

    /**
     * Incoming calls through the Bridge interface are not handled here: every type returns null,
     * whatever the arguments.
     */
    @Override
    public <T> T call(int type, ValueSet value, Class<T> returnType) {
        return null;
    }

    /**
     * Payload-free event 8130. Like every notify method, it does nothing when the handler is null.
     */
    public void notifyShow() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8130);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    /**
     * Event 8134 carries the clicked view (8042), an int type (8014) and a string key (8015).
     * notifyInstallStart also uses keys 8014 and 8015, so only the event code tells the two apart.
     */
    public void notifyClick(View itemView, int type, String key) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8134);
            call.put(-99999985, Void.class);
            call.put(8042, itemView);
            call.put(8014, type);
            call.put(8015, key);
            eventHandler.apply(call);
        }
    }

    /**
     * Event 8131 forwards the event name (8036) and the Map (8037) as given, null included.
     */
    public void notifyCustomEvent(String event, Map ext) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8131);
            call.put(-99999985, Void.class);
            call.put(8036, event);
            call.put(8037, ext);
            eventHandler.apply(call);
        }
    }

    /**
     * Event 8133, with the down coordinates boxed as Float under keys 8040 and 8041.
     */
    public void notifyTouch(float downX, float downY) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8133);
            call.put(-99999985, Void.class);
            call.put(8040, downX);
            call.put(8041, downY);
            eventHandler.apply(call);
        }
    }

    /**
     * Event 8132, with the code boxed as Integer under 8038 and the message under 8039.
     */
    public void notifyError(int errorCode, String errorMessage) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8132);
            call.put(-99999985, Void.class);
            call.put(8038, errorCode);
            call.put(8039, errorMessage);
            eventHandler.apply(call);
        }
    }

    public void notifyAdRefresh() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8184);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    public void notifyAdCollapse() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8185);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    /**
     * Returns an empty string rather than null when no task is attached.
     */
    public String getAdId() {
        if (adData != null) {
            return adData.getAdId();
        }
        return "";
    }

    /**
     * Event 8117 sends the status as Integer under 8014 and the URL under 8015.
     */
    public void notifyInstallStart(int iStatus, String activeUrl) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8117);
            call.put(-99999985, Void.class);
            call.put(8014, iStatus);
            call.put(8015, activeUrl);
            eventHandler.apply(call);
        }
    }

    public void notifyAdLoadSuccess() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8113);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    public void notifyVideoStart() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8150);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    public void notifyVideoComplete() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8153);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    public void notifyAdReward() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8152);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    public void notifyPlayStop() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8146);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    /**
     * Download events share a key layout: 8066 is the file name, 8056 the app name, and 8062/8063
     * hold long counters. Here only the total is sent, under 8062.
     */
    public void notifyDownloadStart(long total, String fileName, String appName) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8155);
            call.put(-99999985, Void.class);
            call.put(8062, total);
            call.put(8066, fileName);
            call.put(8056, appName);
            eventHandler.apply(call);
        }
    }

    /**
     * Sends currBytes under 8062 and totalBytes under 8063, each boxed as Long.
     */
    public void notifyPlayProgress(long currBytes, long totalBytes, String fileName, String appName) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8157);
            call.put(-99999985, Void.class);
            call.put(8062, currBytes);
            call.put(8063, totalBytes);
            call.put(8066, fileName);
            call.put(8056, appName);
            eventHandler.apply(call);
        }
    }

    /**
     * Sends total under 8062 and curr under 8063, alongside the shared file and app name keys.
     */
    public void notifyPlayResume(long total, long curr, String fileName, String appName) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8158);
            call.put(-99999985, Void.class);
            call.put(8062, total);
            call.put(8063, curr);
            call.put(8066, fileName);
            call.put(8056, appName);
            eventHandler.apply(call);
        }
    }

    public void notifyDownloadFinish(String fileName, String appName) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8156);
            call.put(-99999985, Void.class);
            call.put(8066, fileName);
            call.put(8056, appName);
            eventHandler.apply(call);
        }
    }

    /**
     * Reuses 8062/8063 for position and duration, and adds the two int image values under 8064 and
     * 8065.
     */
    public void notifyPlayPosition(long position, long duration, int playImage, int stopImage) {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8187);
            call.put(-99999985, Void.class);
            call.put(8062, position);
            call.put(8063, duration);
            call.put(8064, playImage);
            call.put(8065, stopImage);
            eventHandler.apply(call);
        }
    }

    /**
     * Writes event code 8140 and the Void result type into the caller's own array, overwriting any
     * entries it already held under those two keys. A null array is replaced by a fresh one that
     * holds only those two entries.
     */
    public void notifyWithParams(SparseArray<Object> params) {
        if (eventHandler != null) {
            if (params == null)
                params = new SparseArray<>();
            params.put(-99999987, 8140);
            params.put(-99999985, Void.class);
            eventHandler.apply(params);
        }
    }

    public void notifyAdDismiss() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8118);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    /**
     * Removes the view from its parent only when that parent is a ViewGroup. A view with no
     * parent, or with another kind of parent, is left as it is. Any exception from removal is
     * printed and swallowed.
     */
    public void removeViewSafely(View dislikeView) {
        if (dislikeView != null) {
            try {
                ViewParent parent = dislikeView.getParent();
                if (parent != null && parent instanceof ViewGroup){
                    ((ViewGroup) parent).removeView(dislikeView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null, so get() below also yields null unless a subclass overrides this method.
     */
    @Override
    public ValueSet values() {

        return null;
    }

    /**
     * Builds its array from values(). A null ValueSet gives null, not an empty array.
     */
    @Override
    public SparseArray<Object> get() {
        ValueSet valueSet = values();
        if (valueSet != null) {
            return valueSet.sparseArray();
        }
        return null;
    }

    /**
     * Reads validity straight from the task, not from the handler.
     */
    public boolean isValid() {

        return adData.isValid();
    }

    /**
     * Queries event 8196 and expects a Boolean. A null reply and a null handler both count as not
     * muted.
     */
    public boolean isMuted() {
        boolean isMuted = false;
        if (eventHandler != null) {
            SparseArray<Object> muted = new SparseArray<>();
            muted.put(-99999987, 8196);
            muted.put(-99999985, Boolean.class);
            Boolean get = (Boolean) eventHandler.apply(muted);
            isMuted = get != null && get;
        }
        return isMuted;
    }

    public boolean isEnabled() {
        return adData.isEnabled();
    }

    /**
     * Queries event 8160 in the same way. Only a non-null true reply returns true.
     */
    public boolean isShowing() {
        boolean isShowing = false;
        if (eventHandler != null) {
            SparseArray<Object> showing = new SparseArray<>();
            showing.put(-99999987, 8160);
            showing.put(-99999985, Boolean.class);
            Boolean get = (Boolean) eventHandler.apply(showing);
            isShowing = get != null && get;
        }
        return isShowing;
    }

    public boolean isSkippable() {
        return adData.isSkippable();
    }

    /**
     * Queries event 8143 for a Double. For example, a reply of 1.5 returns 1.5, while a null reply
     * or a missing handler returns 0.
     */
    public double getEcpm() {
        double ecpm = 0;
        if (eventHandler != null) {
            SparseArray<Object> eCPM = new SparseArray<>();
            eCPM.put(-99999987, 8143);
            eCPM.put(-99999985, Double.class);
            Double get = (Double) eventHandler.apply(eCPM);
            ecpm = get != null ? get : 0;
        }
        return ecpm;
    }

    /**
     * Queries event 6069 for an Integer, defaulting to 0. A reply of any other type fails the cast
     * with ClassCastException.
     */
    public int getVideoDuration() {
        int videoDuration = 0;
        if (eventHandler != null) {
            SparseArray<Object> eCPM = new SparseArray<>();
            eCPM.put(-99999987, 6069);
            eCPM.put(-99999985, Integer.class);
            Integer get = (Integer) eventHandler.apply(eCPM);
            videoDuration = get != null ? get : 0;
        }
        return videoDuration;
    }

    /**
     * Events 8145 and 8197 are separate payload-free reward events, and both differ from
     * notifyAdReward's 8152.
     */
    public void notifyRewardVerify() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8145);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

    public void notifyRewardReached() {
        if (eventHandler != null) {
            SparseArray<Object> call = new SparseArray<>();
            call.put(-99999987, 8197);
            call.put(-99999985, Void.class);
            eventHandler.apply(call);
        }
    }

}
