/*
 * Presents a feed ad as a j0_2 by proxying every operation over a single bridge function. The
 * constructor fetches one value snapshot, and the data getters (title, description, scores,
 * images, compliance, dislike and download info) read from it. Nested objects are rebuilt as their
 * own wrappers around bridge functions made by AdDataConverter.convert. Actions such as rendering,
 * registering views, bidding results and listener setup are sent as SparseArray requests: an
 * operation code goes under -99999987, a result type under -99999985, and arguments under keys 0
 * upward. Listeners are wrapped before sending.
 */
package com.lorradex.ad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.lorradex.dislike.DislikeCallbackWrapper;
import com.lorradex.listener.EasyPlayListenerBridge;
import com.lorradex.listener.ExpressRenderWrapper;
import com.lorradex.listener.InteractionCallbackWrapper;
import com.lorradex.callback.AdInteractionWrapper;
import com.lorradex.callback.DownloadListenerWrapper;
import com.lorradex.bridge.BridgeValues;
import com.lorradex.mediation.ExpressSlotAdapter;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.manager.MediationManagerWrapper;
import com.bytedance.sdk.openadsdk.b0_2;
import com.bytedance.sdk.openadsdk.g0_2;
import com.bytedance.sdk.openadsdk.h_2;
import com.bytedance.sdk.openadsdk.j0_2;
import com.bytedance.sdk.openadsdk.j_2;
import com.bytedance.sdk.openadsdk.r;
import com.bytedance.sdk.openadsdk.y_2;
import com.bytedance.sdk.openadsdk.mediation.ad.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@AdapterAnnotation(values = {0, 1, 658, 172})
public class FeedAdWrapper2 implements j0_2 {

    public final Function<SparseArray<Object>, Object> bridge;

    // Filled once in the constructor and never refreshed, so snapshot-backed getters reflect the
    // ad data as it was at construction.
    public ValueSet values = BridgeValues.EMPTY;

    public FeedAdWrapper2(Function<SparseArray<Object>, Object> bridge) {
        // A null bridge becomes BridgeValues.NO_OP, so every request method below can call apply
        // without a null check.
        this.bridge = bridge != null ? bridge : BridgeValues.NO_OP;

        // 向桥接端请求数据集合
        SparseArray<Object> sa = new SparseArray<>();
        sa.put(-99999987, -99999986);
        sa.put(-99999985, SparseArray.class);
        // A reply of any other type, null included, keeps values at BridgeValues.EMPTY, and every
        // snapshot getter then reads from that empty set.
        Object retry = this.bridge.apply(sa);
        if (retry instanceof SparseArray) {
            sa = (SparseArray) retry;
            this.values = BridgeValues.wrap(sa).build();
        }
    }

    @Override
    public void destroy() {
        SparseArray<Object> sa = new SparseArray<>(2);
        // Only sends the request; values and bridge stay set, so snapshot getters still return
        // cached data after destroy.
        sa.put(-99999987, 140114);
        sa.put(-99999985, Void.class);
        this.bridge.apply(sa);
    }

    @Override
    public r getDislikeDialog(Activity activity) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(-99999987, 140101);
        // Whatever comes back is passed through AdDataConverter.convert and wrapped in a new
        // DislikeDialogWrapper on every call.
        sa.put(-99999985, Function.class);
        sa.put(0, activity);
        Object dislike = this.bridge.apply(sa);
        return new DislikeDialogWrapper(AdDataConverter.convert(dislike));
    }

    /**
     * 获取图片列表
     */
    @Override
    public List<g0_2> getImageList() {
        List images = values.objectValue(140010, List.class);
        // A missing list becomes an empty one, so the method returns an empty list rather than
        // null. For example, two raw entries yield two ImageInfoWrapper objects, and each fetches
        // its own snapshot in its constructor.
        if (images == null) {
            images = new ArrayList<>(0);
        }
        List<g0_2> wrapper = new ArrayList<>();
        for (Object image : images) {
            wrapper.add(new ImageInfoWrapper(AdDataConverter.convert(image)));
        }
        return wrapper;
    }

    @Override
    public k1.e_2 getMediationManager() {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 140116);
        // The raw reply is converted and wrapped in a new MediationManagerWrapper on every call;
        // nothing is cached.
        sa.put(-99999985, Object.class);
        Object mediationManager = this.bridge.apply(sa);
        return new MediationManagerWrapper(AdDataConverter.convert(mediationManager));
    }

    @Override
    public void loss(Double price, String lossReason, String winBidder) {
        SparseArray<Object> sa = new SparseArray<>(5);
        // Bidding results use the 2101xx codes: win 210101, loss 210102, setPrice 210103.
        // Arguments go under keys 0 to 2 in the order price, reason, winning bidder, and null
        // arguments are stored as they are.
        sa.put(-99999987, 210102);
        sa.put(-99999985, Void.class);
        sa.put(0, price);
        sa.put(1, lossReason);
        sa.put(2, winBidder);
        this.bridge.apply(sa);
    }

    /**
     * 给广告view注册点击事件。
     *
     * @param container           广告容器view
     * @param clickView           可以触发点击的view
     * @param interactionListener 广告交互监听器
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, View clickView, a_2 interactionListener) {
        // This overload and the four below share a layout. Views and view lists go under keys 0
        // upward in parameter order, and the listener, wrapped in InteractionCallbackWrapper,
        // takes the next key. Each overload has its own code, from 140103 to 140107.
        SparseArray<Object> sa = new SparseArray<>(5);
        sa.put(-99999987, 140103);
        sa.put(-99999985, Void.class);
        sa.put(0, container);
        sa.put(1, clickView);
        sa.put(2, new InteractionCallbackWrapper(interactionListener));
        this.bridge.apply(sa);
    }

    @Override
    public void render() {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 140110);
        sa.put(-99999985, Void.class);
        this.bridge.apply(sa);
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(-99999987, 140109);
        sa.put(-99999985, Void.class);
        sa.put(0, activity);
        this.bridge.apply(sa);
    }

    @Override
    public void setAdInteractionListener(com.bytedance.sdk.openadsdk.s_2 adInteractionListener) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(-99999987, 210104);
        sa.put(-99999985, Void.class);
        sa.put(0, new AdInteractionWrapper(adInteractionListener));
        this.bridge.apply(sa);
    }

    @Override
    public void setDislikeCallback(Activity activity, r.a_2 callback) {
        SparseArray<Object> sa = new SparseArray<>(4);
        sa.put(-99999987, 140112);
        sa.put(-99999985, Void.class);
        sa.put(0, activity);
        sa.put(1, new DislikeCallbackWrapper(callback));
        this.bridge.apply(sa);
    }

    @Override
    public void setDislikeDialog(b0_2 dialog) {
        // dialog must be non-null, since its c() result is read. The dialog itself goes under key
        // 0 and the converted c() result under key 1.
        SparseArray<Object> sa = new SparseArray<>(4);
        sa.put(-99999987, 140113);
        sa.put(-99999985, Void.class);
        sa.put(0, dialog);
        sa.put(1, AdDataConverter.convert(dialog.c()));
        this.bridge.apply(sa);
    }

    @Override
    public void setDownloadListener(y_2 downloadListener) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(-99999987, 140108);
        sa.put(-99999985, Void.class);
        // Each listener setter wraps its argument before sending, so the bridge gets the wrapper
        // object rather than the raw listener; a new wrapper is made on every call.
        sa.put(0, new DownloadListenerWrapper(downloadListener));
        this.bridge.apply(sa);
    }

    @Override
    public void setEasyPlayWidgetListener(b_2 listener) {
        SparseArray<Object> sa = new SparseArray<>(4);
        sa.put(-99999987, 140119);
        sa.put(-99999985, Void.class);
        sa.put(0, new EasyPlayListenerBridge(listener));
        this.bridge.apply(sa);
    }

    @Override
    public void setExpressRenderListener(c_2 expressRenderListener) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(-99999987, 140111);
        sa.put(-99999985, Void.class);
        sa.put(0, new ExpressRenderWrapper(expressRenderListener));
        this.bridge.apply(sa);
    }

    @Override
    public void setPrice(Double price) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(-99999987, 210103);
        sa.put(-99999985, Void.class);
        sa.put(0, price);
        this.bridge.apply(sa);
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(-99999987, 140115);
        sa.put(-99999985, Void.class);
        sa.put(0, activity);
        this.bridge.apply(sa);
    }

    @Override
    public void uploadDislikeEvent(String event) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(-99999987, 140118);
        sa.put(-99999985, Void.class);
        sa.put(0, event);
        this.bridge.apply(sa);
    }

    @Override
    public void win(Double price) {
        SparseArray<Object> sa = new SparseArray<>(3);
        // win sends only the price; unlike loss, no reason or winning bidder is passed.
        sa.put(-99999987, 210101);
        sa.put(-99999985, Void.class);
        sa.put(0, price);
        this.bridge.apply(sa);
    }

    @Override
    public r getDislikeDialog(b0_2 dialog) {

        // Packed like setDislikeDialog but under code 140102, and the reply is used: the returned
        // handle is converted and wrapped as in the Activity overload of getDislikeDialog.
        SparseArray<Object> sa = new SparseArray<>(4);
        sa.put(-99999987, 140102);
        sa.put(-99999985, Object.class);
        sa.put(0, dialog);
        sa.put(1, AdDataConverter.convert(dialog.c()));
        Object dislike = this.bridge.apply(sa);
        return new DislikeDialogWrapper(AdDataConverter.convert(dislike));
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            a_2 interactionListener) {
        SparseArray<Object> sa = new SparseArray<>(6);
        sa.put(-99999987, 140104);
        sa.put(-99999985, Void.class);
        sa.put(0, container);
        sa.put(1, clickViews);
        sa.put(2, creativeViews);
        sa.put(3, new InteractionCallbackWrapper(interactionListener));
        this.bridge.apply(sa);
    }

    @Override
    public void registerViewForInteraction(
            ViewGroup adContainerView,
            List<View> clickViews,
            List<View> creativeViews,
            View showCloseBtn,
            a_2 interactionListener
    ) {

        SparseArray<Object> sa = new SparseArray<>(7);
        sa.put(-99999987, 140105);
        sa.put(-99999985, Void.class);
        sa.put(0, adContainerView);
        sa.put(1, clickViews);
        sa.put(2, creativeViews);
        sa.put(3, showCloseBtn);
        sa.put(4, new InteractionCallbackWrapper(interactionListener));
        this.bridge.apply(sa);
    }

    @Override
    public void registerViewForInteraction(
            ViewGroup adContainerView,
            List<View> clickViews,
            List<View> creativeViews,
            List<View> ignoredViews,
            View showCloseBtn,
            a_2 interactionListener) {

        SparseArray<Object> sa = new SparseArray<>(8);
        sa.put(-99999987, 140106);
        sa.put(-99999985, Void.class);
        sa.put(0, adContainerView);
        sa.put(1, clickViews);
        sa.put(2, creativeViews);
        sa.put(3, ignoredViews);
        sa.put(4, showCloseBtn);
        sa.put(5, new InteractionCallbackWrapper(interactionListener));
        this.bridge.apply(sa);
    }

    @Override
    public void registerViewForInteraction(
            ViewGroup adContainerView,
            List<View> clickViews,
            List<View> creativeViews,
            List<View> ignoredViews,
            List<View> supportModelClickViews,
            View showCloseBtn,
            a_2 interactionListener) {

        SparseArray<Object> sa = new SparseArray<>(9);
        sa.put(-99999987, 140107);
        sa.put(-99999985, Void.class);
        sa.put(0, adContainerView);
        sa.put(1, clickViews);
        sa.put(2, creativeViews);
        sa.put(3, ignoredViews);
        sa.put(4, supportModelClickViews);
        sa.put(5, showCloseBtn);
        sa.put(6, new InteractionCallbackWrapper(interactionListener));
        this.bridge.apply(sa);
    }

    @Override
    public void registerViewForInteraction(
            Activity activity,
            ViewGroup adContainerView,
            List<View> clickViews,
            List<View> creativeViews,
            List<View> ignoredViews,
            a_2 interactionListener,
            f_2 originAd) {

        // Unlike the other overloads, the listener is not last. The Activity comes first at key 0,
        // the listener sits at key 5, and key 6 holds originAd wrapped in ExpressSlotAdapter.
        SparseArray<Object> sa = new SparseArray<>(9);
        sa.put(-99999987, 140117);
        sa.put(-99999985, Void.class);
        sa.put(0, activity);
        sa.put(1, adContainerView);
        sa.put(2, clickViews);
        sa.put(3, creativeViews);
        sa.put(4, ignoredViews);
        sa.put(5, new InteractionCallbackWrapper(interactionListener));
        sa.put(6, new ExpressSlotAdapter(originAd));
        this.bridge.apply(sa);
    }

    @Override
    public Bitmap getAdLogo() {
        // The scalar, text and object getters read fixed 1400xx keys from the cached snapshot, so
        // they cost no bridge round trip.
        return values.objectValue(140002, Bitmap.class);
    }

    /**
     * 获取广告view
     *
     * @return view
     */
    @Override
    public View getAdView() {
        // The View comes from the snapshot taken at construction, so the same object is returned
        // on each call while values is unchanged.
        return values.objectValue(140016, View.class);
    }

    @Override
    public int getAppCommentNum() {
        return values.intValue(140006);
    }

    /**
     * 应用评分
     */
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
        // Each call builds a new ComplianceInfoWrapper, whose constructor makes a fresh snapshot
        // request through the converted handle stored under 140014.
        return new ComplianceInfoWrapper(AdDataConverter.convert(
                values.objectValue(140014, Object.class)));
    }

    @Override
    public String getDescription() {
        return values.stringValue(140004);
    }

    /**
     * 获取不感兴趣信息
     */
    @Override
    public com.bytedance.sdk.openadsdk.i_2 getDislikeInfo() {
        // As with getComplianceInfo, each call makes a new wrapper around the handle under 140013.
        return new DislikeInfoWrapper(AdDataConverter.convert(
                values.objectValue(140013, Object.class)));
    }

    @Override
    public j_2 getDownloadStatusController() {
        // Actions on the returned controller go straight to the handle stored under 140015; no
        // snapshot is fetched for it.
        return new DownloadControllerWrapper(AdDataConverter.convert(
                values.objectValue(140015, Object.class)));
    }

    @Override
    public g0_2 getIcon() {
        // The icon handle under 140009 yields a new ImageInfoWrapper per call, and each one
        // fetches its own snapshot.
        return new ImageInfoWrapper(AdDataConverter.convert(
                values.objectValue(140009, Object.class)));
    }

    /**
     * 获取feed流图片呈现样式
     */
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
        // Returned as stored in the snapshot; a raw Map is passed back under the declared
        // Map<String, Object> type without checks.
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
        return new ImageInfoWrapper(
                values.objectValue(140001, Function.class));
    }

}
