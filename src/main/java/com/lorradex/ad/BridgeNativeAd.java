/*
 * Adapts a native ad interface onto one function-style channel. Each method packs its call into a
 * SparseArray command and passes it to a single invoker function. Any object that comes back is
 * run through AdDataConverter.convert and wrapped before it is returned. At construction the
 * invoker is asked once for a block of ad properties, which is kept in values; the plain getters
 * (title, sizes, icons and so on) read that block instead of building commands. Listener arguments
 * are wrapped in bridge objects before sending, so the far side never receives the caller's raw
 * listener.
 */
package com.lorradex.ad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.b0_2;
import com.bytedance.sdk.openadsdk.c0_2;
import com.bytedance.sdk.openadsdk.d0_2;
import com.bytedance.sdk.openadsdk.g0_2;
import com.bytedance.sdk.openadsdk.h_2;
import com.bytedance.sdk.openadsdk.j0_2;
import com.bytedance.sdk.openadsdk.j_2;
import com.bytedance.sdk.openadsdk.mediation.ad.f_2;
import com.bytedance.sdk.openadsdk.mediation.ad.k_2;
import com.bytedance.sdk.openadsdk.r;
import com.bytedance.sdk.openadsdk.y_2;
import com.lorradex.dislike.DislikeCallbackWrapper;
import com.lorradex.listener.EasyPlayListenerBridge;
import com.lorradex.listener.ExpressRenderWrapper;
import com.lorradex.listener.InteractionCallbackWrapper;
import com.lorradex.callback.AdInteractionWrapper;
import com.lorradex.callback.DownloadListenerWrapper;
import com.lorradex.video.CustomVideoBridge;
import com.lorradex.mediation.ExpressRenderAdapter;
import com.lorradex.mediation.ExpressSlotAdapter;
import com.lorradex.bridge.BridgeValues;
import com.lorradex.video.VideoAdListenerBridge;
import com.lorradex.video.VideoRewardListenerBridge;
import com.lorradex.draw.DrawVideoListenerWrapper;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.manager.MediationManagerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Forwards every call to the invoker as a SparseArray: key -99999987 holds the action id,
 * key -99999985 the expected result type and keys from 0 upwards the arguments.
 */
@AdapterAnnotation(ids = {0, 1, 658, 88})
public class BridgeNativeAd implements c0_2 {
    // Single exit for every command. It is never null after construction, because a null
    // constructor argument is replaced by BridgeValues.DEFAULT_INVOKER.
    public final Function<SparseArray<Object>, Object> invoker;
    // Property block read by the getters. It stays BridgeValues.EMPTY unless the constructor's
    // query returns a SparseArray. It is public and mutable, so assigning it elsewhere changes
    // what every getter reports.
    public ValueSet values = BridgeValues.EMPTY;

    public BridgeNativeAd(Function<SparseArray<Object>, Object> invoker) {
        // The fallback must happen before the query below, so that both the query and every later
        // command have a function to call.
        if (invoker == null) {
            invoker = BridgeValues.DEFAULT_INVOKER;
        }
        this.invoker = invoker;
        // Fetch the ad's static values once up front
        SparseArray<Object> query = new SparseArray<>();
        // Unlike the other commands, this one expects SparseArray.class, because the reply is
        // parsed as a property block rather than used as a plain result.
        query.put(-99999987, -99999986);
        query.put(-99999985, SparseArray.class);
        Object queryResult = invoker.apply(query);
        // Any other reply, null included, leaves values at EMPTY, so the getters then answer from
        // the empty block rather than failing here.
        if (queryResult instanceof SparseArray) {
            this.values = BridgeValues.from((SparseArray<Object>) queryResult).values();
        }
    }

    @Override
    public void destroy() {
        // The capacity passed to each SparseArray is only a sizing hint. Here the two header keys
        // are the whole command, because destroy takes no arguments.
        SparseArray<Object> notify = new SparseArray<>(2);
        notify.put(-99999987, 140114);
        notify.put(-99999985, Void.class);
        // The result is ignored; Void.class marks that no value is expected.
        invoker.apply(notify);
    }

    // Requests Object.class and sends the activity at key 0. The reply is converted and wrapped in
    // a new DislikeDialogWrapper, so callers get a wrapper object whatever the invoker returned.
    @Override
    public r getDislikeDialog(final Activity activity) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 140101);
        command.put(-99999985, Object.class);
        command.put(0, activity);
        Object result = invoker.apply(command);
        return new DislikeDialogWrapper(AdDataConverter.convert(result));
    }

    @Override
    public List<g0_2> getImageList() {
        // Read from the stored property block under 140010; no command is sent.
        List<Object> list = values.objectValue(140010, List.class);
        // A missing list is treated as empty, so callers get an empty list rather than null.
        if (list == null) {
            list = new ArrayList<>(0);
        }
        List<g0_2> result = new ArrayList<>();
        // Elements keep their order; for example, two raw entries yield two ImageInfoWrapper
        // objects in the same positions.
        for (Object obj : list) {
            result.add(new ImageInfoWrapper(AdDataConverter.convert(obj)));
        }
        return result;
    }

    @Override
    public k1.e_2 getMediationManager() {
        SparseArray<Object> command = new SparseArray<>(2);
        command.put(-99999987, 140116);
        command.put(-99999985, Void.class);
        Object result = invoker.apply(command);
        // The raw reply is converted and wrapped, so callers receive a MediationManagerWrapper
        // rather than the invoker's object.
        return new MediationManagerWrapper(AdDataConverter.convert(result));
    }

    @Override
    public void loss(final Double price, final String reason, final String bidder) {
        // Capacity 5 is the two header keys plus three arguments. The arguments keep their
        // parameter order as keys 0, 1 and 2: price, reason, bidder. The Double is boxed as given,
        // null included.
        SparseArray<Object> command = new SparseArray<>(5);
        command.put(-99999987, 210102);
        command.put(-99999985, Void.class);
        command.put(0, price);
        command.put(1, reason);
        command.put(2, bidder);
        invoker.apply(command);
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, View view, j0_2.a_2 listener) {
        SparseArray<Object> command = new SparseArray<>(5);
        command.put(-99999987, 140103);
        command.put(-99999985, Void.class);
        command.put(0, viewGroup);
        command.put(1, view);
        // The listener is wrapped in InteractionCallbackWrapper, so the invoker gets the wrapper,
        // not the caller's object.
        command.put(2, new InteractionCallbackWrapper(listener));
        invoker.apply(command);
    }

    @Override
    public void render() {
        // No arguments; the header keys alone make up the command.
        SparseArray<Object> command = new SparseArray<>(2);
        command.put(-99999987, 140110);
        command.put(-99999985, Void.class);
        invoker.apply(command);
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 140109);
        command.put(-99999985, Void.class);
        command.put(0, activity);
        invoker.apply(command);
    }

    @Override
    public void setAdInteractionListener(com.bytedance.sdk.openadsdk.s_2 listener) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 210104);
        command.put(-99999985, Void.class);
        // Wrapped in AdInteractionWrapper before sending, like every listener in this class.
        command.put(0, new AdInteractionWrapper(listener));
        invoker.apply(command);
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        SparseArray<Object> command = new SparseArray<>(3);
        // Put order does not matter: SparseArray keeps its keys sorted, so writing key 0 before
        // the type key yields the same command as elsewhere. The boolean is autoboxed.
        command.put(-99999987, 170101);
        command.put(0, canInterrupt);
        command.put(-99999985, Void.class);
        invoker.apply(command);
    }

    @Override
    public void setDislikeCallback(final Activity activity, final r.a_2 callback) {
        SparseArray<Object> command = new SparseArray<>(4);
        command.put(-99999987, 140112);
        command.put(-99999985, Void.class);
        command.put(0, activity);
        // The activity at key 0 and the wrapped callback at key 1 form this command's argument
        // layout.
        command.put(1, new DislikeCallbackWrapper(callback));
        invoker.apply(command);
    }

    @Override
    public void setDislikeDialog(final b0_2 dialog) {
        SparseArray<Object> command = new SparseArray<>(6);
        command.put(-99999987, 140113);
        command.put(-99999985, Void.class);
        command.put(0, dialog);
        // dialog.c() is called before the invoker runs, so a null dialog throws here and nothing
        // is sent. Key 1 carries the converted result next to the dialog itself at key 0.
        command.put(1, AdDataConverter.convert(dialog.c()));
        invoker.apply(command);
    }

    @Override
    public void setDownloadListener(final y_2 listener) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 140108);
        command.put(-99999985, Void.class);
        // The download listener is wrapped in DownloadListenerWrapper.
        command.put(0, new DownloadListenerWrapper(listener));
        invoker.apply(command);
    }

    @Override
    public void setDrawVideoListener(final c0_2.a_2 listener) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 170103);
        command.put(-99999985, Void.class);
        // The draw video listener is wrapped in DrawVideoListenerWrapper.
        command.put(0, new DrawVideoListenerWrapper(listener));
        invoker.apply(command);
    }

    @Override
    public void setEasyPlayWidgetListener(j0_2.b_2 listener) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 140119);
        command.put(0, new EasyPlayListenerBridge(listener));
        command.put(-99999985, Void.class);
        invoker.apply(command);
    }

    // Key 1 tells the far side which adapter it got. A listener that is also a k_2 gets
    // ExpressRenderAdapter and flag 1; anything else, including null (instanceof is false), gets
    // ExpressRenderWrapper and flag 0.
    @Override
    public void setExpressRenderListener(final j0_2.c_2 listener) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 140111);
        command.put(-99999985, Void.class);
        if (listener instanceof k_2) {
            command.put(0, new ExpressRenderAdapter((k_2) listener));
            command.put(1, 1);
        } else {
            command.put(0, new ExpressRenderWrapper(listener));
            command.put(1, 0);
        }
        invoker.apply(command);
    }

    @Override
    public void setPauseIcon(final Bitmap bitmap, final int size) {
        SparseArray<Object> command = new SparseArray<>(4);
        command.put(-99999987, 170102);
        command.put(-99999985, Void.class);
        command.put(0, bitmap);
        // The int size is autoboxed into key 1, after the bitmap at key 0.
        command.put(1, size);
        invoker.apply(command);
    }

    @Override
    public void setPrice(final Double price) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 210103);
        command.put(-99999985, Void.class);
        command.put(0, price);
        invoker.apply(command);
    }

    @Override
    public void setVideoAdListener(final d0_2.b_2 listener) {
        SparseArray<Object> command = new SparseArray<>(3);
        // The two video listener setters differ only in action id (160101 and 160102) and in which
        // bridge wraps the listener.
        command.put(-99999987, 160101);
        command.put(-99999985, Void.class);
        command.put(0, new VideoAdListenerBridge(listener));
        invoker.apply(command);
    }

    @Override
    public void setVideoRewardListener(final d0_2.c_2 listener) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 160102);
        command.put(-99999985, Void.class);
        command.put(0, new VideoRewardListenerBridge(listener));
        invoker.apply(command);
    }

    @Override
    public void showInteractionExpressAd(final Activity activity) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 140115);
        command.put(-99999985, Void.class);
        command.put(0, activity);
        invoker.apply(command);
    }

    @Override
    public void uploadDislikeEvent(String event) {
        SparseArray<Object> command = new SparseArray<>(3);
        command.put(-99999987, 140118);
        command.put(-99999985, Void.class);
        command.put(0, event);
        invoker.apply(command);
    }

    @Override
    public void win(final Double price) {
        SparseArray<Object> command = new SparseArray<>(3);
        // Counterpart of loss, with a different action id, sending only the price at key 0.
        command.put(-99999987, 210101);
        command.put(-99999985, Void.class);
        command.put(0, price);
        invoker.apply(command);
    }

    // Unlike the Activity overload, this one requests Function.class as the result type. It sends
    // the same pair as setDislikeDialog, the dialog plus its converted c() result. A null dialog
    // therefore throws before anything is sent.
    @Override
    public r getDislikeDialog(b0_2 dialog) {
        SparseArray<Object> command = new SparseArray<>(4);
        command.put(-99999987, 140102);
        command.put(-99999985, Function.class);
        command.put(0, dialog);
        command.put(1, AdDataConverter.convert(dialog.c()));
        Object result = invoker.apply(command);
        return new DislikeDialogWrapper(AdDataConverter.convert(result));
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, j0_2.a_2 listener) {
        // Two view lists take keys 1 and 2, and the wrapped listener moves to key 3.
        SparseArray<Object> command = new SparseArray<>(6);
        command.put(-99999987, 140104);
        command.put(-99999985, Void.class);
        command.put(0, viewGroup);
        command.put(1, clickViews);
        command.put(2, creativeViews);
        command.put(3, new InteractionCallbackWrapper(listener));
        invoker.apply(command);
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, View view, j0_2.a_2 listener) {
        // The extra single view takes key 3, pushing the wrapped listener to key 4.
        SparseArray<Object> command = new SparseArray<>(7);
        command.put(-99999987, 140105);
        command.put(-99999985, Void.class);
        command.put(0, viewGroup);
        command.put(1, clickViews);
        command.put(2, creativeViews);
        command.put(3, view);
        command.put(4, new InteractionCallbackWrapper(listener));
        invoker.apply(command);
    }

    @Override
    public Bitmap getAdLogo() {
        // This getter and the ones below read the stored property block under a fixed key; none
        // sends a command.
        return values.objectValue(140002, Bitmap.class);
    }

    @Override
    public View getAdView() {
        return values.objectValue(140016, View.class);
    }

    // Height and width come from neighbouring keys, 160004 and 160003. Swapping them would swap
    // the reported dimensions.
    @Override
    public int getAdViewHeight() {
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

    // Like getIcon, getDislikeInfo and getVideoCoverImage, this reads a raw object, converts it
    // and returns a new wrapper, so a wrapper comes back even when the block has no entry.
    @Override
    public h_2 getComplianceInfo() {
        Object result = values.objectValue(140014, Object.class);
        return new ComplianceInfoWrapper(AdDataConverter.convert(result));
    }

    @Override
    public d0_2.a_2 getCustomVideo() {
        Object result = values.objectValue(160002, Object.class);
        return new CustomVideoBridge(AdDataConverter.convert(result));
    }

    @Override
    public String getDescription() {
        return values.stringValue(140004);
    }

    @Override
    public com.bytedance.sdk.openadsdk.i_2 getDislikeInfo() {
        Object result = values.objectValue(140013, Object.class);
        return new DislikeInfoWrapper(AdDataConverter.convert(result));
    }

    @Override
    public j_2 getDownloadStatusController() {
        Object result = values.objectValue(140015, Object.class);
        return new DownloadControllerWrapper(AdDataConverter.convert(result));
    }

    @Override
    public g0_2 getIcon() {
        Object result = values.objectValue(140009, Object.class);
        return new ImageInfoWrapper(AdDataConverter.convert(result));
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
        Object result = values.objectValue(140001, Object.class);
        return new ImageInfoWrapper(AdDataConverter.convert(result));
    }

    // The only getter that reads a double, through doubleValue.
    @Override
    public double getVideoDuration() {
        return values.doubleValue(160001);
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, List<View> imageViews, View view, j0_2.a_2 listener) {
        // Capacity 8 covers two header keys and six arguments; the image list takes key 3 and the
        // wrapped listener key 5.
        SparseArray<Object> command = new SparseArray<>(8);
        command.put(-99999987, 140106);
        command.put(-99999985, Void.class);
        command.put(0, viewGroup);
        command.put(1, clickViews);
        command.put(2, creativeViews);
        command.put(3, imageViews);
        command.put(4, view);
        command.put(5, new InteractionCallbackWrapper(listener));
        invoker.apply(command);
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, List<View> imageViews, List<View> otherViews, View view, j0_2.a_2 listener) {
        // Capacity 9 covers two header keys and seven arguments; the other-views list at key 4
        // pushes the single view to 5 and the listener to 6.
        SparseArray<Object> command = new SparseArray<>(9);
        command.put(-99999987, 140107);
        command.put(-99999985, Void.class);
        command.put(0, viewGroup);
        command.put(1, clickViews);
        command.put(2, creativeViews);
        command.put(3, imageViews);
        command.put(4, otherViews);
        command.put(5, view);
        command.put(6, new InteractionCallbackWrapper(listener));
        invoker.apply(command);
    }

    // This is the only overload that starts with an activity, which shifts every later key by one.
    // It is also the only one where the wrapped listener (key 5) is not the last argument. Key 6
    // holds mediationInfo, wrapped in ExpressSlotAdapter.
    @Override
    public void registerViewForInteraction(final Activity activity, final ViewGroup viewGroup, final List<View> clickViews, final List<View> creativeViews, final List<View> imageViews, final j0_2.a_2 listener, final f_2 mediationInfo) {
        SparseArray<Object> command = new SparseArray<>(9);
        command.put(-99999987, 140117);
        command.put(-99999985, Void.class);
        command.put(0, activity);
        command.put(1, viewGroup);
        command.put(2, clickViews);
        command.put(3, creativeViews);
        command.put(4, imageViews);
        command.put(5, new InteractionCallbackWrapper(listener));
        command.put(6, new ExpressSlotAdapter(mediationInfo));
        invoker.apply(command);
    }
}
