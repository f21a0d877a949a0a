/*
 * Adapts a feed-ad interface onto one dispatcher function. Each action method packs a call id, an
 * expected result type and its arguments into a new SparseArray and passes it to the dispatcher.
 * The constructor makes one extra request for a value set, and all plain getters read from it.
 * Listener and callback arguments are wrapped in bridge classes before they are sent, and objects
 * that come back pass through AdDataConverter.convert and are wrapped in local types. If that
 * first request does not return a SparseArray, every getter reads from BridgeValues.EMPTY.
 */
package com.lorradex.ad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.b0_2;
import com.bytedance.sdk.openadsdk.d0_2;
import com.bytedance.sdk.openadsdk.g0_2;
import com.bytedance.sdk.openadsdk.h_2;
import com.bytedance.sdk.openadsdk.i_2;
import com.bytedance.sdk.openadsdk.j0_2;
import com.bytedance.sdk.openadsdk.j_2;
import com.bytedance.sdk.openadsdk.mediation.ad.f_2;
import com.bytedance.sdk.openadsdk.mediation.ad.k_2;
import com.bytedance.sdk.openadsdk.r;
import com.bytedance.sdk.openadsdk.s_2;
import com.bytedance.sdk.openadsdk.y_2;
import com.lorradex.listener.ExpressRenderWrapper;
import com.lorradex.listener.EasyPlayListenerBridge;
import com.lorradex.listener.InteractionCallbackWrapper;
import com.lorradex.callback.AdInteractionWrapper;
import com.lorradex.callback.DownloadListenerWrapper;
import com.lorradex.log.DebugLog;
import com.lorradex.bridge.BridgeValues;
import com.lorradex.video.CustomVideoBridge;
import com.lorradex.mediation.ExpressRenderAdapter;
import com.lorradex.mediation.ExpressSlotAdapter;
import com.lorradex.video.VideoAdListenerBridge;
import com.lorradex.video.VideoRewardListenerBridge;
import com.lorradex.dislike.DislikeCallbackWrapper;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.manager.MediationManagerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Feed ad that forwards every call to a SparseArray-based dispatcher:
 * key -99999987 carries the call id, key -99999985 the expected result type,
 * and keys from 0 upward the arguments. Plain values are read from the
 * ValueSet fetched once in the constructor.
 */
@AdapterAnnotation(ids = {0, 1, 658, 117})
public class FeedAdBridge implements d0_2 {

    // Never null after construction, because the constructor swaps a null argument for
    // BridgeValues.EMPTY_DISPATCHER. Every action method calls apply on it.
    public final Function<SparseArray<Object>, Object> dispatcher;
    // Starts as BridgeValues.EMPTY and is replaced only in the constructor. It is public and
    // non-final, so assigning it elsewhere changes what every getter returns.
    public ValueSet values = BridgeValues.EMPTY;

    public FeedAdBridge(Function<SparseArray<Object>, Object> dispatcher) {
        // Substituting a fallback here lets later methods call dispatcher.apply without a null
        // check.
        if (dispatcher == null) {
            dispatcher = BridgeValues.EMPTY_DISPATCHER;
        }
        this.dispatcher = dispatcher;
        SparseArray<Object> arr = new SparseArray<>();
        // This bootstrap request sends no arguments and asks for a SparseArray back, which is then
        // turned into the value set.
        arr.put(-99999987, -99999986);
        arr.put(-99999985, SparseArray.class);
        Object resp = dispatcher.apply(arr);
        // Any other response, null included, leaves values at BridgeValues.EMPTY.
        if (resp instanceof SparseArray) {
            this.values = BridgeValues.wrap((SparseArray) resp).values();
        }
    }

    @Override
    public void destroy() {
        // The capacity is two for the control keys plus one per argument. Here there are no
        // arguments, so two.
        SparseArray<Object> arr = new SparseArray<>(2);
        arr.put(-99999987, 140114);
        arr.put(-99999985, Void.class);
        // The expected type is Void, so the dispatcher's return value is dropped.
        dispatcher.apply(arr);
    }

    @Override
    public View getAdView() {
        // Read from the cached value set rather than from a dispatcher call, then logged under the
        // tag "xyz" before it is returned.
        View v = values.objectValue(140016, View.class);
        DebugLog.print("xyz", "1-ApiFeed:view=" + v);
        return v;
    }

    @Override
    public r getDislikeDialog(Activity activity) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 140101);
        arr.put(-99999985, Object.class);
        arr.put(0, activity);
        // The expected type is Object. The reply is converted and always wrapped, so the caller
        // gets a non-null DislikeDialogWrapper whatever the dispatcher returns.
        return new DislikeDialogWrapper(AdDataConverter.convert(dispatcher.apply(arr)));
    }

    @Override
    public List<g0_2> getImageList() {
        List<?> imgs = values.objectValue(140010, List.class);
        // A missing list becomes empty, so the loop runs zero times and an empty list is returned
        // rather than null.
        if (imgs == null) {imgs = new ArrayList<>(0);}
        List<g0_2> out = new ArrayList<>();
        for (Object obj : imgs) {
            // Each element is converted on its own and wrapped in order, so the output has the
            // same size and order as the stored list.
            out.add(new ImageInfoWrapper(AdDataConverter.convert(obj)));
        }
        return out;
    }

    @Override
    public k1.e_2 getMediationManager() {
        SparseArray<Object> arr = new SparseArray<>(2);
        arr.put(-99999987, 140116);
        // This is the only request that asks for a Function back. The reply is converted and
        // wrapped in MediationManagerWrapper.
        arr.put(-99999985, Function.class);
        return new MediationManagerWrapper(AdDataConverter.convert(dispatcher.apply(arr)));
    }

    @Override
    public void loss(Double price, String winAdnId, String lossAdnId) {
        // Capacity 5 is the two control keys plus three arguments.
        SparseArray<Object> arr = new SparseArray<>(5);
        arr.put(-99999987, 210102);
        arr.put(-99999985, Void.class);
        // Arguments are positional: price is 0, winAdnId is 1 and lossAdnId is 2. Putting two of
        // them at each other's keys would swap their meaning for the receiver.
        arr.put(0, price);
        arr.put(1, winAdnId);
        arr.put(2, lossAdnId);
        dispatcher.apply(arr);
    }

    @Override
    public void registerViewForInteraction(ViewGroup adContainer, View clickView, j0_2.a_2 listener) {
        // This is the single click-view variant. Each registerViewForInteraction overload has its
        // own call id, which tells the receiver how to read the positional arguments.
        SparseArray<Object> arr = new SparseArray<>(5);
        arr.put(-99999987, 140103);
        arr.put(0, adContainer);
        arr.put(1, clickView);
        // The listener is wrapped before it is sent, here and in every other overload.
        arr.put(2, new InteractionCallbackWrapper(listener));
        // SparseArray is keyed, so putting the control key after the arguments gives the same
        // request as putting it first.
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void registerViewForInteraction(ViewGroup adContainer, List<View> clickViewList, List<View> creativeViewList, j0_2.a_2 listener) {
        // With two view lists the listener moves to index 3. In every overload the listener sits
        // right after the last view argument.
        SparseArray<Object> arr = new SparseArray<>(6);
        arr.put(-99999987, 140104);
        arr.put(0, adContainer);
        arr.put(1, clickViewList);
        arr.put(2, creativeViewList);
        arr.put(3, new InteractionCallbackWrapper(listener));
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void registerViewForInteraction(ViewGroup adContainer, List<View> clickViewList, List<View> creativeViewList, View privateDislikeView, j0_2.a_2 listener) {
        // privateDislikeView takes index 3, which pushes the listener to index 4. Capacity 7 is
        // two control keys plus five arguments.
        SparseArray<Object> arr = new SparseArray<>(7);
        arr.put(-99999987, 140105);
        arr.put(0, adContainer);
        arr.put(1, clickViewList);
        arr.put(2, creativeViewList);
        arr.put(3, privateDislikeView);
        arr.put(4, new InteractionCallbackWrapper(listener));
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void registerViewForInteraction(ViewGroup adContainer, List<View> clickViewList, List<View> creativeViewList, List<View> landingPageList, View privateDislikeView, j0_2.a_2 listener) {
        // landingPageList is added at index 3, so privateDislikeView moves to 4 and the listener
        // to 5.
        SparseArray<Object> arr = new SparseArray<>(8);
        arr.put(-99999987, 140106);
        arr.put(0, adContainer);
        arr.put(1, clickViewList);
        arr.put(2, creativeViewList);
        arr.put(3, landingPageList);
        arr.put(4, privateDislikeView);
        arr.put(5, new InteractionCallbackWrapper(listener));
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void registerViewForInteraction(ViewGroup adContainer, List<View> clickViewList, List<View> creativeViewList, List<View> landingPageList, List<View> slideClickView, View privateDislikeView, j0_2.a_2 listener) {
        // With slideClickView at 4, this is the largest overload: seven arguments, indices 0 to 6.
        SparseArray<Object> arr = new SparseArray<>(9);
        arr.put(-99999987, 140107);
        arr.put(0, adContainer);
        arr.put(1, clickViewList);
        arr.put(2, creativeViewList);
        arr.put(3, landingPageList);
        arr.put(4, slideClickView);
        arr.put(5, privateDislikeView);
        arr.put(6, new InteractionCallbackWrapper(listener));
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup adContainer, List<View> clickViewList, List<View> creativeViewList, List<View> landingPageList, j0_2.a_2 listener, f_2 adSlot) {
        // In this overload the activity comes first, which shifts the container to index 1. The
        // slot is wrapped in ExpressSlotAdapter at index 6, after the listener.
        SparseArray<Object> arr = new SparseArray<>(9);
        arr.put(-99999987, 140117);
        arr.put(0, activity);
        arr.put(1, adContainer);
        arr.put(2, clickViewList);
        arr.put(3, creativeViewList);
        arr.put(4, landingPageList);
        arr.put(5, new InteractionCallbackWrapper(listener));
        arr.put(6, new ExpressSlotAdapter(adSlot));
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void render() {
        SparseArray<Object> arr = new SparseArray<>(2);
        arr.put(-99999987, 140110);
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 140109);
        arr.put(-99999985, Void.class);
        arr.put(0, activity);
        dispatcher.apply(arr);
    }

    @Override
    public void setAdInteractionListener(s_2 listener) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 210104);
        arr.put(-99999985, Void.class);
        // The listener is wrapped in AdInteractionWrapper. The call id here comes from the same
        // group as win, loss and setPrice.
        arr.put(0, new AdInteractionWrapper(listener));
        dispatcher.apply(arr);
    }

    @Override
    public void setDislikeCallback(Activity activity, r.a_2 callback) {
        SparseArray<Object> arr = new SparseArray<>(4);
        arr.put(-99999987, 140112);
        arr.put(-99999985, Void.class);
        arr.put(0, activity);
        // The activity and the wrapped callback are sent as two separate positional arguments.
        arr.put(1, new DislikeCallbackWrapper(callback));
        dispatcher.apply(arr);
    }

    @Override
    public void setDislikeDialog(b0_2 dislikeDialog) {
        SparseArray<Object> arr = new SparseArray<>(4);
        arr.put(-99999987, 140113);
        arr.put(-99999985, Void.class);
        arr.put(0, dislikeDialog);
        // dislikeDialog is dereferenced for c(), so a null dialog throws NullPointerException
        // before the dispatcher is called. The receiver gets both the raw dialog and the converted
        // value of c().
        arr.put(1, AdDataConverter.convert(dislikeDialog.c()));
        dispatcher.apply(arr);
    }

    @Override
    public void setDownloadListener(y_2 listener) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 140108);
        arr.put(-99999985, Void.class);
        // The listener is wrapped in DownloadListenerWrapper and sent as the only argument.
        arr.put(0, new DownloadListenerWrapper(listener));
        dispatcher.apply(arr);
    }

    @Override
    public void setEasyPlayWidgetListener(j0_2.b_2 listener) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 140119);
        // EasyPlayListenerBridge wraps the listener before dispatch. The result is ignored.
        arr.put(0, new EasyPlayListenerBridge(listener));
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void setExpressRenderListener(j0_2.c_2 listener) {
        SparseArray<Object> arr = new SparseArray<>(4);
        arr.put(-99999987, 140111);
        arr.put(-99999985, Void.class);
        // Index 1 tells the receiver which wrapper is at index 0. For example, a listener that is
        // also a k_2 is sent as (ExpressRenderAdapter, 1), and any other listener as
        // (ExpressRenderWrapper, 0).
        if (listener instanceof k_2) {
            arr.put(0, new ExpressRenderAdapter((k_2) listener));
            arr.put(1, 1);
        } else {
            arr.put(0, new ExpressRenderWrapper(listener));
            arr.put(1, 0);
        }
        dispatcher.apply(arr);
    }

    @Override
    public void setPrice(Double price) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 210103);
        arr.put(-99999985, Void.class);
        // The boxed Double is sent unchanged, with no unboxing here.
        arr.put(0, price);
        dispatcher.apply(arr);
    }

    @Override
    public void setVideoAdListener(d0_2.b_2 listener) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 160101);
        // Video progress and reward listeners use their own call-id group, separate from the
        // feed-ad ids.
        arr.put(0, new VideoAdListenerBridge(listener));
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void setVideoRewardListener(d0_2.c_2 listener) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 160102);
        // The reward listener is wrapped in VideoRewardListenerBridge and sent as the only
        // argument.
        arr.put(0, new VideoRewardListenerBridge(listener));
        arr.put(-99999985, Void.class);
        dispatcher.apply(arr);
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 140115);
        arr.put(-99999985, Void.class);
        // The activity is the only argument, and nothing is returned to the caller.
        arr.put(0, activity);
        dispatcher.apply(arr);
    }

    @Override
    public void uploadDislikeEvent(String advertiserId) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 140118);
        arr.put(-99999985, Void.class);
        // advertiserId is passed through as given.
        arr.put(0, advertiserId);
        dispatcher.apply(arr);
    }

    @Override
    public void win(Double price) {
        SparseArray<Object> arr = new SparseArray<>(3);
        arr.put(-99999987, 210101);
        arr.put(-99999985, Void.class);
        // Unlike loss, win sends just the price at index 0.
        arr.put(0, price);
        dispatcher.apply(arr);
    }

    @Override
    public r getDislikeDialog(b0_2 dislikeDialog) {
        SparseArray<Object> arr = new SparseArray<>(4);
        arr.put(-99999987, 140102);
        arr.put(-99999985, Object.class);
        arr.put(0, dislikeDialog);
        // Builds the same two arguments as setDislikeDialog, including its NullPointerException on
        // a null dialog, but asks for an Object back and wraps the converted reply.
        arr.put(1, AdDataConverter.convert(dislikeDialog.c()));
        return new DislikeDialogWrapper(AdDataConverter.convert(dispatcher.apply(arr)));
    }

    @Override
    public Bitmap getAdLogo() {
        // This and the getters below read the value set built in the constructor. None of them
        // calls the dispatcher.
        return values.objectValue(140002, Bitmap.class);
    }

    @Override
    public int getAdViewHeight() {
        // Height is read from key 160004 and width from 160003, so the two adjacent keys are easy
        // to mix up.
        return values.intValue(160004);
    }

    @Override
    public int getAdViewWidth() {
        return values.intValue(160003);
    }

    @Override
    public int getAppCommentNum() {
        return values.intValue(140006);
    }

    @Override
    public int getAppScore() {
        return values.intValue(140005);
    }

    @Override
    public int getAppSize() {
        return values.intValue(140007);
    }

    @Override
    public String getButtonText() {
        return values.stringValue(140018);
    }

    @Override
    public h_2 getComplianceInfo() {
        // A new wrapper is always returned, even when the key is absent, because convert's output
        // is wrapped unconditionally.
        return new ComplianceInfoWrapper(AdDataConverter.convert(values.objectValue(140014, Object.class)));
    }

    @Override
    public d0_2.a_2 getCustomVideo() {
        // CustomVideoBridge wraps the converted object stored under key 160002.
        return new CustomVideoBridge(AdDataConverter.convert(values.objectValue(160002, Object.class)));
    }

    @Override
    public String getDescription() {
        return values.stringValue(140004);
    }

    @Override
    public i_2 getDislikeInfo() {
        return new DislikeInfoWrapper(AdDataConverter.convert(values.objectValue(140013, Object.class)));
    }

    @Override
    public j_2 getDownloadStatusController() {
        return new DownloadControllerWrapper(AdDataConverter.convert(values.objectValue(140015, Object.class)));
    }

    @Override
    public g0_2 getIcon() {
        return new ImageInfoWrapper(AdDataConverter.convert(values.objectValue(140009, Object.class)));
    }

    @Override
    public int getImageMode() {
        return values.intValue(140012);
    }

    @Override
    public int getInteractionType() {
        return values.intValue(140011);
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // The stored value is returned as a raw Map. Its key and value types are not checked here.
        return values.objectValue(140017, Map.class);
    }

    @Override
    public String getSource() {
        return values.stringValue(140008);
    }

    @Override
    public String getTitle() {
        return values.stringValue(140003);
    }

    @Override
    public g0_2 getVideoCoverImage() {
        // Uses the same ImageInfoWrapper path as getIcon and the entries of getImageList, but with
        // key 140001.
        return new ImageInfoWrapper(AdDataConverter.convert(values.objectValue(140001, Object.class)));
    }

    @Override
    public double getVideoDuration() {
        // This is the only getter that reads a double from the value set.
        return values.doubleValue(160001);
    }
}
