/*
 * Drives a membership purchase screen built as one RecyclerView of stacked virtual-layout
 * sub-adapters: a header, a price list, image and element sections, a help list and a trailing
 * blank title. Loading starts with the page layout and member info. Configuration, sales
 * discounts, the product list, coupon records and popups follow, and sales discounts are merged
 * into products before the price adapter shows them. A purchase goes from the price adapter or a
 * dialog into unifiedOrder, whose response opens WeChat pay or AlipayHelper, or shares a
 * pay-on-behalf (代付) order, depending on the stored payType. Payment results, login changes and
 * gift or share requests arrive as EventBus events handled on the main thread, and an isOrdering
 * flag blocks overlapping pay-on-behalf orders.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.bean.LogMsgInfo;
import com.prisazo.commonbusiness.bean.ShareBean;
import com.prisazo.commonbusiness.event.HaveRefreshEvent;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.manager.OppoReportManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CDKRecordPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ConfigParamPresenter;
import com.prisazo.commonbusiness.mvp.presenter.MemberInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.OrderNumPresenter;
import com.prisazo.commonbusiness.mvp.presenter.PagePresenter;
import com.prisazo.commonbusiness.mvp.presenter.PlaceOrderPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ProductListPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ProductSalesPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SearchArtistPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UnionExchangeMemberPresenter;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.event.msg.DfShareMessage;
import com.prisazo.event.msg.SendVipMessage;
import com.prisazo.event.msg.WxDfMessage;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.CommonProblemBean;
import com.prisazo.lyhxq.bean.SalesBean;
import com.prisazo.lyhxq.databinding.FragmentMemberBinding;
import com.prisazo.lyhxq.dialog.ConfirmUniMemberDialog;
import com.prisazo.lyhxq.dialog.OrderDFDialog;
import com.prisazo.lyhxq.dialog.OrderPriceDialog;
import com.prisazo.lyhxq.dialog.PopupDialog;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.activity.OrderActivity;
import com.prisazo.lyhxq.ui.adapter.delegate.MemberAdapter;
import com.prisazo.lyhxq.ui.adapter.general.MemberArtistAdapter;
import com.prisazo.lyhxq.ui.adapter.general.MemberImageHorizenAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemElementAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ListElementAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MemberTopAdapter;
import com.prisazo.lyhxq.ui.adapter.item.OrderPriceAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.CommonProblemAdapterOrigin;
import com.prisazo.lyhxq.ui.adapter.normal.TitleMoreAdapter;
import com.prisazo.lyhxq.util.CommonTextUtils;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.umeng.UmengTracker;
import com.prisazo.wechat.WeChatUtil;
import com.prisazo.zfb.AlipayHelper;
import com.dr.iptv.msg.res.CDKRecordResponse;
import com.dr.iptv.msg.res.ConfigParamResponse;
import com.dr.iptv.msg.res.OrderNumResponse;
import com.dr.iptv.msg.res.OrderResponse;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.ProductListResponse;
import com.dr.iptv.msg.res.UnionExchangeMemberResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.CouponVo;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PageVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.msg.vo.ProductListVo;
import com.dr.iptv.msg.vo.SalesInfoVo;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hms.hw.AnalyticsTracker;
import com.lxj.xpopup.XPopup;
import app.common.UserInfo;
import callback.ActionCallback;
import mvp.base.BaseViewDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.tracking.AppLogFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberFragment extends BaseFragment {


    private static final String TAG = "MemberFragment";
    private ProductListPresenter productListPresenter;
    private ProductSalesPresenter productSalesPresenter;

    /**
     * Created once in buildAdapters; it receives products, coupons, page elements and the
     * agreement flag from separate requests.
     */
    private OrderPriceAdapter orderPriceAdapter;
    /**
     * True only while placeDfOrder's request is pending. openDfWx ignores messages while it is
     * set, and the price adapter reads it through isOrderInProgress.
     */
    private boolean isOrdering = false;

    /**
     * Static, so a list given through setAlbumList is shared by every instance of this fragment
     * and outlives any one of them.
     */
    private static List<AlbumVo> albumList = new ArrayList<>();
    /**
     * Used by the scroll listener to shorten the distance over which the header fades in.
     */
    private int statusBarHeight;

    private FragmentMemberBinding binding;
    private MemberAdapter memberAdapter;
    /**
     * Only created by showOrderPriceDialog; trackVipSuccess reports nothing while it is null.
     */
    private OrderPriceDialog orderPriceDialog;

    /**
     * Pay type of the most recent unifiedOrder call, stored as passed in, so 100 stays 100 even
     * though the order is placed as 18. isWxPay, isZfbPay and getPayTypeName read it when the
     * order response arrives.
     */
    private int payType;
    /**
     * Read from the "value" argument. When true, the header and its background are hidden, the
     * status view is shown and the top adapter's auxiliary part is hidden.
     */
    private boolean isLineDetail;

    private PlaceOrderPresenter placeOrderPresenter;
    /**
     * Product of the latest unifiedOrder call; the response handler uses it to pay or share.
     */
    private ProductListVo orderingProduct;
    /**
     * Shared by most presenters here; placeDfOrder builds its own ApiRepository instead.
     */
    private ApiRepository requestHelper = new ApiRepository();
    private AlipayHelper zfbPay;
    /**
     * Reused for every unifiedOrder call; only pay type and product code are overwritten before it
     * is logged as JSON.
     */
    LogMsgInfo logMsgInfo = new LogMsgInfo();

    /**
     * Ranks products with a fixed precedence instead of plain month order: continuous first, then
     * 6, 3 and 12 months, then other months ascending, with 1 month last. The checks run in
     * sequence and the first that matches decides. For example, 3 vs 6 months reaches the p2 == 6
     * check and returns 1, so 6 comes before 3, while 24 vs 1 hits p2 == 1 and returns -1.
     */
    private static int compareProduct(ProductListVo p1, ProductListVo p2) {

        // Used only when neither product is continuous nor 1, 3, 6 or 12 months; e.g. 24 vs 36
        // gives -12, keeping ascending months.
        int ret = p1.getMonth() - p2.getMonth();
        if (p1.isContinuous()) {
            ret = -1;
            return ret;
        }
        if (p2.isContinuous()) {
            ret = 1;
            return ret;
        }
        // Month 1 is tested before 6, 3 and 12, so a one-month product sorts after every other
        // non-continuous product.
        if (p1.getMonth() == 1) {
            ret = 1;
            return ret;
        }
        if (p2.getMonth() == 1) {
            ret = -1;
            return ret;
        }
        if (p1.getMonth() == 6) {
            ret = -1;
            return ret;
        }
        if (p2.getMonth() == 6) {
            ret = 1;
            return ret;
        }
        if (p1.getMonth() == 3) {
            ret = -1;
            return ret;
        }
        if (p2.getMonth() == 3) {
            ret = 1;
            return ret;
        }
        if (p1.getMonth() == 12) {
            ret = -1;
            return ret;
        }
        if (p2.getMonth() == 12) {
            ret = 1;
            return ret;
        }
        return ret;
    }

    /**
     * The flag is stored under "value" and read back in initView as isLineDetail.
     */
    public static MemberFragment newInstance(boolean v) {
        Bundle args = new Bundle();
        args.putBoolean("value", v);
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This handler and the next three title click handlers have empty bodies, so tapping any of
     * the four section titles built in buildAdapters has no effect.
     */
    private static void onExtTitleClick(Object v, Object d, int p) {

    }

    private static void onLayTitleClick(Object v, Object d, int p) {

    }

    private static void onHelpTitleClick(Object v, Object d, int p) {

    }

    private static void onBlankTitleClick(Object v, Object d, int p) {

    }

    /**
     * Applies the host's background color only when the host is a BaseActivity; otherwise the
     * layout's own background stays.
     */
    protected void setBackground() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            int resId = ((BaseActivity) activity).getBackgroundColorRes();
            binding.getRoot().setBackgroundResource(resId);
        }
    }

    @Override
    protected View createContentView() {
        // Every later view setup reads this binding, so it must exist before initViews runs.
        binding = FragmentMemberBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    protected View getTopBarView() {
        return binding.statusView;
    }

    @Override
    protected void initViews() {
        // Background and views are set before loadData so the adapters exist when responses
        // arrive; EventBus registration comes last.
        setBackground();
        initView();
        loadData();
        registerEventBus();
    }


    @Override
    protected void loadData() {
        loadPageData();
        new MemberInfoPresenter(new BaseViewDelegate<MemberInfoResponse>() {
            @Override
            public void onSuccess(MemberInfoResponse response) {
                if (response != null
                        && response.getInfo() != null
                        && response.getInfo().getMemberId() != null) {
                    AppManager.getInstance().getClient()
                            .setMemberId(response.getInfo().getMemberId());
                }
                loadAllData();
            }

            @Override
            public void onFailed(String msg) {
                loadAllData();
            }
        }).load();
    }


    /**
     * Shows every non-voucher popup from the last loaded list, each as its own dialog. The
     * pay-success path calls it only when orderCount reaches exactly 1.
     */
    private void showPopups() {
        if (popupList != null && popupList.size() > 0) {
            for (PopupVo popupVo : popupList) {
                if (!popupVo.eleType.equals("voucher")) {
                    showPopup(popupVo);
                }
            }
        }
    }

    /**
     * For each voucher popup, its value is the key of an order count request, and that request
     * updates orderCount. Runs right after popups load.
     */
    private void showVoucherPopups() {
        if (popupList != null && popupList.size() > 0) {
            for (PopupVo popupVo : popupList) {
                if (popupVo.eleType.equals("voucher")) {
                    loadOrderCount(popupVo.eleValue);
                }
            }
        }
    }

    /**
     * Replaces the static shared list with the caller's list itself, without copying it.
     */
    public static void setAlbumList(List<AlbumVo> list) {
        albumList = list;
    }

    /**
     * Appends to the order log held by RequestUtil; onLoginPayStatues and onDestroy flush it.
     */
    private void logDebug(String d) {
        RequestUtil.getInstance().addOrderLog(d);
    }

    /**
     * Sorts in place using compareProduct's precedence.
     */
    private void sortProducts(List<ProductListVo> products) {
        Collections.sort(products, (p1, p2) -> {
            return compareProduct(p1, p2);
        });
    }

    /**
     * Shares only the bitmap through WeChatUtil, with no URL or text; shareDfWx calls it when its
     * message carries a bitmap.
     */
    private void shareBitmap(Bitmap bitmap) {

        ShareBean shareBean = new ShareBean();
        AppManager.getInstance().getClient();
        shareBean.mShareBimap = bitmap;
        WeChatUtil.getInstance().share(shareBean);

    }

    /**
     * Set by loadPopups and null until that request succeeds, which both show methods check.
     */
    private List<PopupVo> popupList;
    /**
     * Count from the last order count request, raised by one on each successful payment. Popups
     * appear only when it becomes exactly 1: a server count of 0 plus one payment shows them,
     * while a count of 2 becomes 3 and shows nothing.
     */
    private int orderCount = 0;

    /**
     * Does nothing unless the order succeeded. The share URL is the cached order H5 base with the
     * order id appended. The text joins nickname, invite text, the request sentence, price and a
     * duration; a product with month below 1 uses the day string instead, e.g. month 0 and day 7
     * fills order_day with "7". After sharing, the pay-on-behalf dialog opens for the same order
     * id.
     */
    private void shareOrderResult(OrderResponse orderResponse, ProductListVo productListVo) {

        if ((orderResponse != null && orderResponse.isSuccess())) {
            String price = productListVo.getAllPrices();
            int month = productListVo.getMonth();
            String orderId = orderResponse.getDrOrderId();
            ShareBean shareBean = new ShareBean();
            shareBean.setUrl(AppManager.getInstance().getCache().getOrderH5Url() + orderId);
            shareBean.setWeb(true);
            UserInfo info = AppManager.getInstance().getClient();
            String phone = info.getNickname();
            // A null or empty nickname or invite text becomes empty here, so the concatenated text
            // never contains "null".
            phone = TextUtils.isEmpty(phone) ? "" : phone;
            String invite = info.getInviteText();
            invite = TextUtils.isEmpty(invite) ? "" : invite;

            shareBean.setText(phone + invite + "请您帮忙代付购买梨园行会员包" + price + "元" + (
                    (month < 1 ? getString(R.string.order_day, productListVo.getDay() + "")
                            : getString(R.string.order_date, productListVo.getMonth() + ""))));
            shareBean.setDescription("海量戏曲随心看");
            WeChatUtil.getInstance().share(shareBean);

            showDfDialog(orderId);

        }

    }

    /**
     * Passes the whole order response, serialized with the app's Gson, to WeChatUtil.pay; only
     * order id and code are logged.
     */
    private void openWxPay(OrderResponse orderResponse) {
        Gson gson = BaseApp.instance.getGson();
        String val = gson.toJson(orderResponse);
        logDebug("openWxPay:json=" + orderResponse.getDrOrderId() + ",code:" +
                orderResponse.getCode());
        WeChatUtil.getInstance().pay(val);

    }

    /**
     * Returns without paying when the order failed, carries no order info, or no product is given.
     * The helper is created once and reused, with postPayStatus as its result callback, and it
     * receives the product's continuous flag.
     */
    private void openZfbPay(OrderResponse orderResponse, ProductListVo productListVo) {
        logDebug("openZfbPay");
        if ((orderResponse != null && orderResponse.isSuccess())) {
            final String orderString = orderResponse.getOrderInfo();
            if (TextUtils.isEmpty(orderString)) {
                return;
            }
            logDebug(orderString);
            if (zfbPay == null) {
                zfbPay = new AlipayHelper(this::postPayStatus);
            }
            if (productListVo != null) {
                zfbPay.pay(orderString, productListVo.isContinuous(), getActivity());
            }
        }

    }

    /**
     * Turns the helper's result into a LoginPayStatues event with action "pay" or "cancelPay" plus
     * the payload; onLoginPayStatues receives it on the main thread.
     */
    private void postPayStatus(boolean success, String payload) {
        logDebug("resultStatus=" + success);
        LoginPayStatues statues = new LoginPayStatues(success ? "pay" : "cancelPay", success);
        statues.setPayload(payload);
        EventBus.getDefault().post(statues);
    }

    private OrderNumPresenter orderNumPresenter;

    /**
     * An empty key is logged and skipped. The presenter and its view are created once, so later
     * calls only issue a new load, and a response without a count leaves orderCount unchanged.
     */
    private void loadOrderCount(String key) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.e("没有活动id");
            return;
        }

        if (orderNumPresenter == null) {
            orderNumPresenter = new OrderNumPresenter(requestHelper);
            orderNumPresenter.setView(new BaseViewDelegate<OrderNumResponse>() {
                @Override
                public void onSuccess(OrderNumResponse response) {
                    if (response != null && response.getOrderCount() != null) {
                        orderCount = response.getOrderCount();
                    }
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
        orderNumPresenter.load(key);

    }

    private CDKRecordPresenter cdkRecordPresenter;
    private ConfigParamPresenter configParamPresenter;
    /**
     * Id of the last successful unified order; showUnionExchangeDialog sends it together with the
     * confirmed phone.
     */
    private String drOrderId;

    /**
     * Reports purchase analytics only when orderPriceDialog exists and holds a product, reading
     * pay type, user and product fields at call time. It runs after a successful pay event and
     * from the pay-on-behalf dialog's paid callback.
     */
    private void trackVipSuccess() {
        if (orderPriceDialog != null) {
            ProductListVo listVo = orderPriceDialog.getProductList();
            if (listVo != null) {
                AnalyticsTracker.getInstance().trackEvent("$VipSuc", "payType", getPayTypeName(),
                        "$UserID", AppManager.getInstance().getClient().getPhone(),
                        "$UserLevel", AppManager.getInstance().getClient().getMemberType() + "",
                        "userType", AppManager.getInstance().getClient().getMemberLabel(),
                        "isContinuous", listVo.isContinuous() + "",
                        "month", listVo.getMonth() + "",
                        "$VipMoney", listVo.getSalesPrices(),
                        "productCode", listVo.getProductCode()
                );

                // The quantity field carries the product's month count as a string, e.g. "12" for
                // a twelve-month product.
                AnalyticsTracker.getInstance().trackEvent("$CompletePurchase", "$ProductId", listVo.getProductCode()
                        , "$ProductName", listVo.getTitle(), "$Revenue", listVo.getSalesPrices(),
                        "$Brand", AppManager.getInstance().getRepository().getBrand(),
                        "$Category", "戏曲",
                        "$CurrName", "人民币",
                        "$Place", "",
                        "$Quantity", String.valueOf(listVo.getMonth())
                );
            }
        }


    }

    private SearchArtistPresenter searchArtistPresenter;
    private MemberArtistAdapter artistAdapter;

    /**
     * The presenter and its view are created once, and each call requests page 1 with a page size
     * of 16. A failure clears the artist adapter, and both paths skip the adapter while it is
     * null.
     */
    private void loadArtists() {
        if (searchArtistPresenter == null) {
            searchArtistPresenter = new SearchArtistPresenter(requestHelper);
            searchArtistPresenter.setView(new BaseViewDelegate<ArtistListResponse>() {
                @Override
                public void onSuccess(ArtistListResponse response) {
                    if (artistAdapter != null) {
                        artistAdapter.setData(response.getPb().getDataList());
                    }

                }

                @Override
                public void onFailed(String msg) {
                    if (artistAdapter != null) {
                        artistAdapter.setData(null);
                    }
                }
            });
        }
        searchArtistPresenter.getRequest().setPageSize(16);
        searchArtistPresenter.search(null,
                null,
                true,
                1);
    }

    /**
     * Arguments are read before the views are built so that isLineDetail is set when buildAdapters
     * and the visibility switches below use it.
     */
    protected void initView() {
        if (getArguments() != null) {
            isLineDetail = getArguments().getBoolean("value");
        }
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // 8 is View.GONE, which hides the header's right side.
        binding.headerView.setRightVisibility(8);
        binding.headerView.setLeftClickListener(this::onBackClick);
        binding.imageViewRight.setOnClickListener(MemberFragment::onServiceClick);

        initRecyclerView(binding.recyclerView);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.textViewOrder.setOnClickListener(this::onTopButtonClick);
        binding.textViewOrderBottom.setOnClickListener(this::onBottomButtonClick);

        binding.headerView.setVisibility(isLineDetail ? View.GONE : View.VISIBLE);
        binding.headerViewBg.setVisibility(isLineDetail ? View.GONE : View.VISIBLE);
        binding.statusView.setVisibility(isLineDetail ? View.VISIBLE : View.GONE);


    }

    /**
     * When logged in, this reloads everything and posts an auth request, and onLoginPayStatues
     * stops the spinner when an auth event arrives. When logged out, the spinner stops at once
     * because nothing is reloaded.
     */
    private void onRefresh(RefreshLayout v) {
        if (AppManager.getInstance().getClient().isLoggedIn()) {
            loadData();
            RequestUtil.getInstance().postAuth(12);
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Assumes the host is an OrderActivity; any other host makes the cast throw
     * ClassCastException.
     */
    private void onBackClick(View v) {
        if (getActivity() != null) {
            ((OrderActivity) getActivity()).onBackPressed();
        }
    }



    private void onElementClick(Object v, ElementVo d, int p) {
        // An element of type "voucher" fetches coupons for its value when logged in, and otherwise
        // sends the user to log in.
        if ("voucher".equals(d.getEleType())) {
            //领优惠券
            if (AppManager.getInstance().getClient().isLoggedIn()) {
                CouponManager.getInstance().fetchActivityCoupons(d.getEleValue());
            } else {
                OpenActivityUtil.fromFragmentActivity(getActivity()).ensureLoginInfo(false);
            }
        } else {
            new OpenActivityUtil(getActivity()).openElement(d);
        }

    }

    /**
     * Given to OrderPriceAdapter as a callback, so the adapter always sees the flag's current
     * value.
     */
    private boolean isOrderInProgress() {
        return isOrdering;
    }

    /**
     * Creates a new presenter on every call and loads page 1 of records. The returned coupons
     * replace those in the price adapter, and failures are ignored.
     */
    private void loadCdkRecords() {
        cdkRecordPresenter = new CDKRecordPresenter(requestHelper);
        cdkRecordPresenter.setView(new BaseViewDelegate<CDKRecordResponse>() {

            @Override
            public void onSuccess(CDKRecordResponse response) {
                if (orderPriceAdapter != null) {

                    List<CouponVo> couponVos = response.getList();
                    orderPriceAdapter.setCoupons(couponVos);
                }

            }

            @Override
            public void onFailed(String msg) {

            }
        });
        cdkRecordPresenter.loadRecords(1);
    }

    private PagePresenter pagePresenter;
    private MemberImageHorizenAdapter memberImageAdapter;

    /**
     * Loads the page with key "lyxvip" through a presenter created once. On success, price-list
     * and image elements are passed on only when non-empty, while the two element lists are always
     * set. An empty or missing list removes its title and list adapters from memberAdapter, and
     * nothing in this class adds them back. A failed or unsuccessful response goes to an empty
     * onFailed, so the screen keeps what it had.
     */
    private void loadPageData() {
        if (pagePresenter == null) {
            pagePresenter = new PagePresenter(requestHelper);
            pagePresenter.setView(new BaseViewDelegate<PageResponse>(this) {

                private void handleResponse(PageResponse response) {
                    if ((response != null && response.isSuccess() && response.getPage() != null)) {
                        PageVo pageVo = response.getPage();
                        if (orderPriceAdapter != null && pageVo.getPagerecs() != null
                                && pageVo.getPagerecs().size() > 0) {
                            orderPriceAdapter.setElements(pageVo.getPagerecs());
                        }
                        if (memberImageAdapter != null && pageVo.getDynrecs() != null
                                && pageVo.getDynrecs().size() > 0) {
                            memberImageAdapter.setElements(pageVo.getDynrecs());
                        }
                        extElementAdapter.setData(pageVo.getExtrecs());

                        if (pageVo.getExtrecs() == null || (pageVo.getExtrecs() != null
                                && pageVo.getExtrecs().size() < 1)) {
                            memberAdapter.removeAdapter(extTitleAdapter);
                            memberAdapter.removeAdapter(extElementAdapter);
                        } else {
                            // The section title comes from the first element's part alias and
                            // replaces the default title given in buildAdapters.
                            extTitleAdapter.setTitle(pageVo.getExtrecs().get(0).getPartAlias());
                        }
                        itemElementAdapter.setData(pageVo.getLayrecs());
                        if (pageVo.getLayrecs() == null || (pageVo.getLayrecs() != null
                                && pageVo.getLayrecs().size() < 1)) {
                            memberAdapter.removeAdapter(layTitleAdapter);
                            memberAdapter.removeAdapter(itemElementAdapter);
                        } else {
                            layTitleAdapter.setTitle(pageVo.getLayrecs().get(0).getPartAlias());
                        }


                    } else {
                        onFailed(null);

                    }
                }

                @Override
                public void onSuccess(PageResponse response) {
                    handleResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }


        pagePresenter.loadPage("lyxvip", null, null);

    }

    TitleMoreAdapter layTitleAdapter;
    private ItemElementAdapter itemElementAdapter;//梨园商城好物
    TitleMoreAdapter extTitleAdapter;
    ListElementAdapter extElementAdapter;//限时特惠专区

    private void initRecyclerView(RecyclerView rv) {
        // 生成布局
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        memberAdapter = new MemberAdapter(layoutManager);
        rv.setLayoutManager(layoutManager);
        memberAdapter.setAdapters(buildAdapters());
        rv.setAdapter(memberAdapter);
        memberAdapter.refreshPrivileges();

        binding.refreshLayout.setEnableRefresh(true);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int scrollY;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is rebuilt from scroll deltas instead of queried, and clamped so it
                // never goes below zero.
                scrollY += dy;
                if (scrollY < 0) {
                    scrollY = 0;
                }
                // Fades in the status view and header background over dp2px(200 - statusBarHeight
                // - 38). For example, a statusBarHeight of 62 gives dp2px(100); at 3 px per dp
                // that is 300, so 150 px of scroll gives alpha 0.5.
                float ratio = (float) scrollY / ConvertUtils.dp2px(200 - statusBarHeight - 38);
                binding.statusView.setAlpha(ratio);
                binding.headerViewBg.setAlpha(ratio);

                // The order buttons and bottom bar fade in over a fixed 1300 px, reaching 0.5
                // after 650 px of scroll.
                float ft = ((float) scrollY / 1300);
                binding.textViewOrder.setAlpha(ft);
                binding.textViewOrderBottom.setAlpha(ft);
                binding.llBottomOrder.setAlpha(ft);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    /**
     * Auth, login and logout events only stop the refresh spinner (auth) and redraw the header
     * adapter; any other event is treated as a pay result. A cancel is tracked and toasted. A pay
     * success records analytics, raises orderCount and may show popups, while a pay failure
     * reports the payload, or a fallback text when it is empty. Each isPay result, success or not,
     * then posts an auth request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues event) {

        boolean isAuth = event.isAuth();
        boolean cancelPay = event.isCancelPay();
        if (isAuth) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableRefresh(true);
        }

        if (isAuth || event.isLogout() || event.isLogin()) {
            //登录更新
            RecyclerView.Adapter adapter = memberTopAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            logDebug("LoginPayStatues:action=" + event.action + "statues=" + event.success);

            // The order log is flushed for every non-auth event, before the outcome is handled.
            RequestUtil.getInstance().flushOrderLog();
            if (cancelPay) {
                //埋点
                UmengTracker.getInstance().trackOrder(false);
                ToastHelper.showToast("取消了订购");
                onCancelPay();
            } else if (event.isPay()) {
                String msg = event.getPayload();
                msg = TextUtils.isEmpty(msg) ? "其他或未开放此功能" : msg;
                if (event.success) {
                    AppLogFacade.trackEvent("grown_attribution_event_purchase");
                    UmengTracker.getInstance().trackOrder(true);
                    ToastHelper.showToast("订购成功");
                    //OPPO埋点
                    if (AppManager.getInstance().getRepository().isOppoChannel()) {
                        OppoReportManager.getInstance().reportEvent(7);
                    }

                    //埋点
                    trackVipSuccess();
                    orderCount++;
                    if (orderCount == 1) {
                        showPopups();
                    }
                } else {
                    showPayError(msg);
                }
                RequestUtil.getInstance().postAuth(3);
            }
        }

    }

    private void onCancelPay() {
        AnalyticsTracker.getInstance().trackEvent("$CancelCheckout");
    }

    private void showPayError(String msg) {
        AnalyticsTracker.getInstance().reportVipFailed(msg,
                AppManager.getInstance().getClient().getDisplayName());
    }


    /**
     * Releases the payment helper and the price adapter and writes a final log entry before
     * flushing, so the flushed log ends with the destroy marker.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (zfbPay != null) {
            zfbPay.release();
        }

        RequestUtil.getInstance().addOrderLog("destory");
        RequestUtil.getInstance().flushOrderLog();
        if (orderPriceAdapter != null) {
            orderPriceAdapter.release();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is applied again on every resume, not only once.
        setImmersiveStatusBar(true, true, 0);
    }

    /**
     * Static because it only uses the app's current top activity, not this fragment.
     */
    private static void onServiceClick(View v) {
        OpenActivityUtil.fromActivity(BaseApp.instance.getTopActivity()).showCustomerServiceDialog(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveRefresh(HaveRefreshEvent message) {
        PrisazoLog.debug(TAG, "刷");
        if (AppManager.getInstance().getClient().isLoggedIn()) {
            loadData();
            RequestUtil.getInstance().postAuth(12);
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Starts four independent requests together. Only the sales-then-products chain is ordered,
     * and that happens inside loadProductSales.
     */
    private void loadAllData() {
        loadConfigParams();
        loadProductSales();
        loadCdkRecords();
        loadPopups();
    }

    /**
     * Requests one config value under the repository's key. The price adapter's agreed flag
     * becomes true only when that value is exactly "on"; any other value, a missing map or a
     * failure sets it false. A new presenter is made on every call.
     */
    private void loadConfigParams() {

        configParamPresenter = new ConfigParamPresenter(requestHelper);
        configParamPresenter.setView(new BaseViewDelegate<ConfigParamResponse>() {
            @Override
            public void onSuccess(ConfigParamResponse data) {
                if (data != null && data.getMap() != null &&
                        !TextUtils.isEmpty(data.getMap().get(AppManager.getInstance().getRepository().getConfigKey())) &&
                        "on".equals(data.getMap().get(AppManager.getInstance().getRepository().getConfigKey()))) {
                    PrisazoLog.debug("设置成功", "Success");
                    orderPriceAdapter.setAgreed(true);
                } else {
                    PrisazoLog.debug("设置未成功", "Success");
                    orderPriceAdapter.setAgreed(false);
                }
            }

            @Override
            public void onFailed(String o) {
                PrisazoLog.debug("设置失败", "onFailed");
                orderPriceAdapter.setAgreed(false);
            }
        });

        List<String> keys = new ArrayList<>();
        keys.add(AppManager.getInstance().getRepository().getConfigKey());
        configParamPresenter.fetch(keys);

    }

    private MemberTopAdapter memberTopAdapter;

    /**
     * Called by OrderPriceDialog with the chosen pay type as the Integer argument, and orders the
     * product that the dialog holds.
     */
    private void onPayTypeSelected(Object val, Integer integer, int d) {
        ProductListVo selectItem = orderPriceDialog.getProductList();
        orderProduct(integer, selectItem);

    }

    /**
     * Skips the request once the price adapter has products, so later refreshes reuse the first
     * list. Products pass through updateSaleInfo, which prices some and drops others, before they
     * reach the adapter.
     */
    private void loadProductList() {

        if (orderPriceAdapter != null && !orderPriceAdapter.getData().isEmpty()) {
            return;
        }

        if (productListPresenter == null) {
            productListPresenter = new ProductListPresenter(requestHelper);
            productListPresenter.setView(new BaseViewDelegate<ProductListResponse>() {
                private void deliver(List<ProductListVo> productList) {
                    if (orderPriceAdapter != null) {
                        orderPriceAdapter.setData(productList);
                    }
                }

                @Override
                public void onSuccess(ProductListResponse response) {
                    List<ProductListVo> productList = response.getProductList();
                    updateSaleInfo(productList);
                    deliver(productList);

                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
        productListPresenter.loadProducts();
    }

    /**
     * Changes the given list in place, using cached sales infos matched by product code. A product
     * with a matching code gets description, renew text, sales factor and sales id, and its title
     * becomes the description when one is set. Continuous products are removed when the member
     * level is 1. Nothing changes when either list is null.
     */
    private void updateSaleInfo(List<ProductListVo> list) {
        List<SalesInfoVo> saleInfoVos = AppManager.getInstance().getCache().getSalesInfos();
        List<ProductListVo> productListVos = new ArrayList<>();
        if (list != null && saleInfoVos != null) {
            for (ProductListVo product : list) {
                //连续包月 1 剔除 不显示
                if (product.isContinuous() && AppManager.getInstance().getClient().getMemberLevel() == 1) {
                    // Collected here and removed after the loop, because removing from the list
                    // inside its own for-each would throw ConcurrentModificationException.
                    productListVos.add(product);
                }

                String pCode = product.getProductCode();
                for (SalesInfoVo sale :
                        saleInfoVos) {
                    String pCode2 = sale.getProductCode();
                    float sales = sale.getSales();
                    float touristSales = sale.getTouristSales();
                    float secondSale = sale.getSecondSales();
                    float fristSale = sale.getFirstSales();

                    // A VIP multiplies the base sales by secondSales when it is positive; others
                    // take touristSales, or else firstSales, when positive. For example, base 0.8
                    // with secondSales 0.5 gives a VIP 0.4, and a non-VIP with touristSales 0 and
                    // firstSales 0.6 gets 0.6.
                    if (AppManager.getInstance().getClient().isVip()) {
                        if (secondSale > 0) {
                            sales *= secondSale;
                        }
                    } else {
                        if (touristSales > 0) {
                            sales = touristSales;
                        } else {
                            if (fristSale > 0) {
                                sales = fristSale;
                            }
                        }
                    }


                    // Runs after the branch above, so when BaseApp.isFirstRun is false and
                    // firstSales is positive, firstSales overrides every other choice, VIP
                    // included.
                    if (!BaseApp.isFirstRun && fristSale > 0) {
                        sales = fristSale;
                    }

                    PrisazoLog.log("updateSaleInfo:++" + sales);
                    // Only the entry whose code matches is applied, and the inner loop stops at
                    // the first match.
                    if (!TextUtils.isEmpty(pCode2) && pCode2.equals(pCode)) {
                        String des = sale.getDes();
                        product.setDes(des);
                        product.setReNewDes(sale.getReNewDes());
                        product.setSales(sales);
                        if (!TextUtils.isEmpty(des)) {
                            product.setTitle(des);
                        }
                        product.setSalesId(sale.getSalesId());
                        PrisazoLog.info(TAG, "updateSaleInfo: " + product.toString());
                        break;
                    }
                }
            }
            if (productListVos.size() > 0) {
                try {
                    for (ProductListVo productListVo : productListVos) {
                        list.remove(productListVo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills the price, the bottom button and the saving text from the product, and refreshes the
     * top button text from VIP status even for a null product. The saving is price minus all price
     * printed as a float, e.g. 30 and 25 give "5.0".
     */
    public void updatePriceText(ProductListVo listVo) {
        if (listVo != null) {
            final String strPrices = listVo.getAllPrices();
            binding.textViewPrice.setText(strPrices);
            binding.textViewOrderBottom.setText("确认协议并立即以"
                    + listVo.getSalesPrices()
                    + "元"
                    + CommonTextUtils.getOrderButtonText(
                    AppManager.getInstance().getClient().isVip()));

            float saveS = listVo.getPrice() - listVo.getAllPrice();
            binding.textViewSprice.setText(getString(R.string.order_price_s, saveS + ""));


        }
        boolean isVip = AppManager.getInstance().getClient().isVip();
        binding.textViewOrder.setText(CommonTextUtils.getOrderButtonText(isVip));
    }

    private void showDfDialog(String key) {
        logDebug("showDFDialog:drOrderId=" + key);
        // The dialog and its three listeners are created once; each call sets the new order id and
        // shows the dialog again.
        if (orderDfDialog == null) {
            orderDfDialog = new OrderDFDialog();
            orderDfDialog.setCallback(this::onDfPaid);
            orderDfDialog.setActionListener(this::onDfConfirm);
            orderDfDialog.setDismissListener(this::onDfDismiss);
        }
        orderDfDialog.setOrderId(key);
        orderDfDialog.showDialog(getChildFragmentManager());

    }

    /**
     * A pay-on-behalf payment reported by the dialog counts as a VIP success for analytics.
     */
    private void onDfPaid(Object val, Object d, int p) {
        //埋点
        trackVipSuccess();
    }


    private void onDfConfirm(Object val, Object d, int p) {
        logDebug("OrderDFDialogConfirm");
    }

    private void onDfDismiss(DialogInterface dialog) {
        logDebug("OrderDFDialogDismiss");
    }

    private OrderDFDialog orderDfDialog;


    /**
     * When sales infos are already cached, this goes straight to the product list. Otherwise a
     * presenter built once fetches and caches them, then loads the product list, so products load
     * only after sales infos are cached.
     */
    public void loadProductSales() {
        PrisazoLog.info(TAG, "initProductSalesData: ");
        if ((AppManager.getInstance().getCache().getSalesInfos() != null)) {
            loadProductList();
            return;
        }
        if (productSalesPresenter == null) {
            productSalesPresenter = new ProductSalesPresenter(requestHelper);
            productSalesPresenter.setView(new BaseViewDelegate<ProductSalesInfoGetResponse>() {

                private void deliver(ProductSalesInfoGetResponse response) {
                    if (response != null && response.isSuccess()) {
                        List<SalesInfoVo> saleInfos = response.getSaleInfos();
                        AppManager.getInstance().getCache().setSalesInfos(saleInfos);
                        loadProductList();
                    }
                }

                @Override
                public void onSuccess(ProductSalesInfoGetResponse response) {
                    if (response != null && response.isSuccess()) {
                        deliver(response);
                    } else {
                        onFailed(null);
                    }
                }

                // A failed or unsuccessful response falls back to the built-in default sales JSON.
                // It is parsed and sent back through onSuccess, so it is cached and used like a
                // server reply.
                @Override
                public void onFailed(String msg) {
                    // 请求失败时使用内置的默认折扣数据
                    String json = new SalesBean().getDef();
                    onSuccess(BaseApp.instance.getGson().fromJson(json, ProductSalesInfoGetResponse.class));

                }
            });

        }
        productSalesPresenter.loadSales();

    }

    /**
     * The adapter's value is an int pay type; 0 is replaced by 18, the value isWxPay checks.
     */
    private void onOrderPriceSelected(Object val, ProductListVo d, int p) {
        int type = (int) val;
        type = type == 0 ? 18 : type;
        startPurchase(d, type);
    }

    /**
     * Null products are ignored. A continuous product is always ordered with type 18, whatever was
     * chosen, and that case is tracked separately; other products use the given type. The click is
     * tracked after the order request starts.
     */
    private void startPurchase(ProductListVo listVo, int unified) {
        if (listVo == null) {
            return;
        }
        if (listVo.isContinuous()) {
            orderProduct(18, listVo);
            UmengTracker.getInstance().trackUnifiedPay(18, AppManager.getInstance().getClient().getPhone());
        } else {
            orderProduct(unified, listVo);
        }

        String phone = AppManager.getInstance().getClient().getPhone();
        AnalyticsTracker.getInstance().trackEvent("$VipClick", "$UserID", phone,
                "$VipLocation", "会员页开通按钮");


    }

    /**
     * Orders for the current user, passing no phone or member id.
     */
    public void orderProduct(int type, ProductListVo listVo) {
        unifiedOrder(type, listVo, null);
    }

    /**
     * Stores type in payType before the request. The shared presenter's view reads payType and
     * orderingProduct only when the response arrives, so they describe the latest call. Type 100
     * is sent as 18 but payType stays 100, so neither isWxPay nor isZfbPay matches and the
     * response goes to shareOrderResult. A successful order id is kept in drOrderId.
     */
    public void unifiedOrder(int type, ProductListVo listVo, String phoneOrUserId) {
        this.payType = type;
        AnalyticsTracker.getInstance().trackEvent("unifiedOrder", "payType", getPayTypeName(),
                "isContinuous", listVo.isContinuous() + "");
        if (placeOrderPresenter == null) {
            placeOrderPresenter = new PlaceOrderPresenter(requestHelper);
            placeOrderPresenter.setView(new BaseViewDelegate<OrderResponse>(this) {
                @Override
                public void onSuccess(OrderResponse data) {
                    boolean result = data.isSuccess();
                    logDebug("result=" + data.getCode() + "|" + data.getText());
                    if (result && !TextUtils.isEmpty(data.getDrOrderId())) {
                        drOrderId = data.getDrOrderId();
                        AnalyticsTracker.getInstance().trackEvent("unifiedSuccess", "payType", getPayTypeName());
                        if (isWxPay()) {
                            openWxPay(data);
                        } else if (isZfbPay()) {
                            openZfbPay(data, orderingProduct);
                        } else {
                            shareOrderResult(data, orderingProduct);
                        }
                    } else {
                        showPayError(data.getText());
                        ToastHelper.showToast(getString(R.string.place_order_failed));
                    }
                }

                @Override
                public void onFailed(String msg) {
                    showPayError(msg);
                    ToastHelper.showToast(getString(R.string.place_order_failed));
                }
            });
        }
        // Saved before the request so the response handler can pay for or share this product.
        orderingProduct = listVo;
        boolean cont = listVo.isContinuous();
        // placeDfOrder uses the same continuous-to-2, otherwise-0 mapping for its orders.
        int thru = cont ? 2 : 0;
        // 支付类型 100 按 18 下单
        int p = type == 100 ? 18 : type;
        logMsgInfo.setPayType(type);
        logMsgInfo.setProductCode(listVo.getProductCode());
        logDebug("unifiedOrder:" + gson.toJson(logMsgInfo));
        placeOrderPresenter.placeOrderWithMember(p, listVo, thru, phoneOrUserId);
    }

    /**
     * Initialized when the fragment is constructed, so BaseApp.instance must already exist by
     * then.
     */
    private Gson gson = BaseApp.instance.getGson();

    private boolean isWxPay() {
        return 18 == payType;
    }

    private boolean isZfbPay() {
        return 2 == payType;
    }

    /**
     * Any type other than 18 or 2, including 100, gets the 代付 label, which matches the share path
     * unifiedOrder's response takes for those types.
     */
    private String getPayTypeName() {
        if (isWxPay()) {
            return "微信";
        } else if (isZfbPay()) {
            return "支付宝";
        }
        return "代付";
    }

    /**
     * List order is on-screen order: header, price list, images, the special-offer title and list,
     * the shop title and grid, the help title and problem list, then a transparent blank title.
     * The ext and lay adapters are kept in fields so loadPageData can retitle or remove them.
     */
    private ArrayList<DelegateAdapter.Adapter> buildAdapters() {
        ArrayList<DelegateAdapter.Adapter> list = new ArrayList<>();

        memberTopAdapter = new MemberTopAdapter();
        // isLineDetail is already set because initView reads the arguments before building the
        // list.
        memberTopAdapter.setTopAuxHidden(isLineDetail);
        list.add(memberTopAdapter);
        // The price adapter gets the selection callback, the in-progress check and this fragment
        // to call back into.
        orderPriceAdapter = new OrderPriceAdapter(this::onOrderPriceSelected, this::isOrderInProgress);
        orderPriceAdapter.setMemberFragment(this);
        list.add(orderPriceAdapter);

        memberImageAdapter = new MemberImageHorizenAdapter();
        list.add(memberImageAdapter);

        extTitleAdapter = new TitleMoreAdapter(R.layout
                .item_title_nomore_main_vip_white_nomargin,
                MemberFragment::onExtTitleClick, "限时特惠专区", null);
        list.add(extTitleAdapter);
        extElementAdapter = new ListElementAdapter(R.layout.item_layout_147_95_notext_white, MemberFragment.this::onElementClick);
        extElementAdapter.setListLayoutRes(R.layout.layout_recycler_view);
        extElementAdapter.setSpanCount(0);
        list.add(extElementAdapter);


        layTitleAdapter = new TitleMoreAdapter(R.layout
                .item_title_nomore_main_vip,
                MemberFragment::onLayTitleClick, "梨园商城好物", null);
        list.add(layTitleAdapter);
        itemElementAdapter = new ItemElementAdapter(R.layout
                .item_all_subject_no_text, 2, new ActionCallback<ElementVo>() {
            @Override
            public void onAction(Object v, ElementVo d, int p) {
                new OpenActivityUtil(getActivity()).openElement(d);
            }
        });
        list.add(itemElementAdapter);
        list.add(new TitleMoreAdapter(R.layout
                .item_title_nomore_main_vip_white,
                MemberFragment::onHelpTitleClick, "会员帮助中心", null));
        list.add(new CommonProblemAdapterOrigin(getActivity(), buildProblemList()));
        list.add(new TitleMoreAdapter(R.layout
                .item_title_nomore_main_vip_transparent,
                MemberFragment::onBlankTitleClick, "空白页", null));
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openDfWx(WxDfMessage type) {
        if (this.isOrdering) {
            return;
        }
        if (type.productListVo != null && type.type == 1) {
            if (AppManager.getInstance().getClient().isLoggedIn()) {
                placeDfOrder(type.productListVo);
            } else {
                new OpenActivityUtil(getActivity()).ensureLoginInfo(false);
                this.isOrdering = false;
            }
        } else if (type.productListVo != null && type.type == 2) {
            SendVipToFriendFragment.showSendVipDialog(getChildFragmentManager(), type.productListVo, type.payType);
        } else if (type.type == 3) {
            //邀请好友
            OpenActivityUtil.fromFragmentActivity(getActivity()).openWebView("https://share.example/h5/h5ActV3/#/ott_invitefriends");
        }

    }

    /**
     * Uses its own presenter and repository each time, so unifiedOrder's shared presenter and
     * payType stay untouched. isOrdering is set once the request is issued and cleared on both
     * success and failure. Only a successful response with an order id opens the invite-buy sheet.
     */
    private void placeDfOrder(ProductListVo productListVo) {
        PlaceOrderPresenter presenter = new PlaceOrderPresenter(new ApiRepository());
        final ProductListVo d = productListVo;

        presenter.setView(new BaseViewDelegate<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse data) {
                if (data.isSuccess() && !TextUtils.isEmpty(data.getDrOrderId())) {
                    VipInviteBuyFragment.show(getChildFragmentManager(), d, data);
                }
                isOrdering = false;
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToast(getString(R.string.place_order_failed));
                isOrdering = false;
            }
        });

        presenter.placeOrder(18, d, d.isContinuous() ? 2 : 0);
        this.isOrdering = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendVip(SendVipMessage message) {

        if (!TextUtils.isEmpty(message.phone)) {
            MemberInfoPresenter presenter = new MemberInfoPresenter(new BaseViewDelegate<MemberInfoResponse>() {

                @Override
                public void onSuccess(MemberInfoResponse data) {
                    if (data != null && data.getInfo() != null && data.getInfo().getMemberId() != null) {
                        String memId = data.getInfo().getMemberId();
                        unifiedOrder(message.payType, message.productListVo, memId);
                    } else {

                        unifiedOrder(message.payType, message.productListVo, message.phone);
                    }
                }

                @Override
                public void onFailed(String msg) {

                    unifiedOrder(message.payType, message.productListVo, message.phone);
                }


            });
            presenter.loadInfo(message.phone);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareDfWx(DfShareMessage shareMessage) {
        if (shareMessage.shareBitmap != null) {
            shareBitmap(shareMessage.shareBitmap);
        } else if (shareMessage.productListVo != null && shareMessage.response != null) {
            shareOrderResult(shareMessage.response, shareMessage.productListVo);
        }
    }

    /**
     * Both order buttons ask the price adapter to confirm its current selection.
     */
    private void onTopButtonClick(View v) {
        orderPriceAdapter.confirmPay();
    }

    private void onBottomButtonClick(View v) {
        orderPriceAdapter.confirmPay();
    }

    /**
     * When a phone is confirmed, drOrderId from the last unified order is exchanged for that
     * phone. The server text is toasted, and the host activity finishes on success. Touching
     * outside does not close the dialog.
     */
    private void showUnionExchangeDialog() {
        ConfirmUniMemberDialog dialog = new ConfirmUniMemberDialog(getActivity());
        dialog.setSeeVideoDialogStatus(new ConfirmUniMemberDialog.ConfirmListener() {
            @Override
            public void onPhoneConfirmed(String pho) {
                UnionExchangeMemberPresenter p = new UnionExchangeMemberPresenter(requestHelper);
                p.setView(new BaseViewDelegate<UnionExchangeMemberResponse>() {
                    @Override
                    public void onSuccess(UnionExchangeMemberResponse data) {
                        ToastUtils.showShort(data.getText() + "");
                        if (data.isSuccess()) {
                            getActivity().finish();
                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showShort(msg + "");

                    }
                });
                p.exchange(drOrderId, pho);
            }

            @Override
            public void onDismissed(boolean isConfirm) {
                PrisazoLog.debug("关闭", "关闭");

            }
        });
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .S(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * The dialog is reused, but its listener and product are set again on each call; a chosen pay
     * type goes to onPayTypeSelected.
     */
    private void showOrderPriceDialog(ProductListVo productListVo) {
        if (orderPriceDialog == null) {
            orderPriceDialog = new OrderPriceDialog(getActivity());
        }
        orderPriceDialog.setActionListener((ActionCallback<Integer>) this::onPayTypeSelected);
        orderPriceDialog.setProductList(productListVo);
        orderPriceDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Four fixed help entries built from string resources; only the third carries an image, the
     * others pass 0.
     */
    private ArrayList<CommonProblemBean> buildProblemList() {
        ArrayList<CommonProblemBean> problemBeans = new ArrayList<>();
        problemBeans.add(new CommonProblemBean(getString(R.string.problem_1), getString(R.string
                .problem_answer_1), 0));
        problemBeans.add(new CommonProblemBean(getString(R.string.problem_2), getString(R.string
                .problem_answer_2), 0));
        problemBeans.add(new CommonProblemBean(getString(R.string.problem_5), getString(R.string
                .problem_answer_5), R.mipmap.img_not_collect));
        problemBeans.add(new CommonProblemBean(getString(R.string.problem_7), getString(R.string
                .problem_answer_7), 0));
        return problemBeans;
    }

    /**
     * Stores the popup list and at once requests order counts for voucher popups; other popups
     * wait for the first successful payment. A failure leaves popupList as it was.
     */
    private void loadPopups() {
        PopupListManager.getInstance().loadPopups(17, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                popupList = response.getPopups();
                showVoucherPopups();
            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }

    /**
     * Each popup gets its own dialog that touching outside does not close; clicking an item
     * dismisses it and opens the popup's target.
     */
    private void showPopup(PopupVo popupVo) {
        PopupDialog dialog = new PopupDialog(getActivity());
        dialog.setPopupList(popupVo);
        dialog.setItemClickListener((v, d, p) -> {
            onPopupItemClick(dialog, v, d, p);
        });
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    private void onPopupItemClick(PopupDialog dialog, Object v, PopupVo d, int p) {
        dialog.dismiss();
        new OpenActivityUtil(this).openPopup(d);
    }
}
