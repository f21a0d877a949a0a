/*
 * Redeems membership codes and lists the user's code records. init wires the code field, the
 * button and the two title tabs, builds a vlayout RecyclerView with a list adapter and an
 * empty-state adapter, and then requests the records. The record callback keeps the full list in
 * coupons. Each tab switch or item click filters that list again by tabType, so tabType must be
 * set before filterCoupons runs. A typed code and a tapped record both go through exchangeCode; a
 * successful redemption reloads the records and requests postAuth(4).
 */
package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CDKPresenter;
import com.prisazo.commonbusiness.mvp.presenter.CDKRecordPresenter;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActConvertMemberBinding;
import com.prisazo.lyhxq.databinding.LayoutExchangeTitleBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.adapter.delegate.ConvertMemberDelegateAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ConvertListAdapter;
import com.prisazo.lyhxq.ui.adapter.item.EmptyAdapter;
import com.dr.iptv.msg.res.CDKRecordResponse;
import com.dr.iptv.msg.res.CDKResponse;
import com.dr.iptv.msg.vo.CouponVo;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换会员
 */
public class ConvertMemberActivity extends BaseActivity implements View.OnClickListener {

    private ActConvertMemberBinding binding;

    private ConvertMemberDelegateAdapter adapter;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Number of child adapters handed to the delegate adapter; it is assigned only in
     * setupRecyclerView.
     */
    private int adapterCount;
    //vip卡密兑换
    private CDKPresenter cdkPresenter;
    //兑换记录
    private CDKRecordPresenter recordPresenter;
    /**
     * Unfiltered record list from the last successful load. It is null until then, and every shown
     * list is derived from it through filterCoupons.
     */
    private List<CouponVo> coupons;

    private LayoutExchangeTitleBinding titleBinding;

    /**
     * 当前标签：1 未使用，2 状态为2的记录
     */
    private int tabType = 1;

    /**
     * Returns a new list for the current tab: tab 1 keeps records whose status is not 2, and tab 2
     * keeps those whose status is 2. Null input, or any other tabType, yields an empty list.
     * Example: statuses [0, 2, 1] give [0, 1] on tab 1 and [2] on tab 2.
     */
    private List<CouponVo> filterCoupons(List<CouponVo> data) {

        List<CouponVo> tempData = new ArrayList<>();
        if (data == null) {
            return tempData;
        }
        for (CouponVo couponVo : data) {
            if (tabType == 1) {
                if (couponVo.getStatus() != 2) {
                    tempData.add(couponVo);
                }
            } else if (tabType == 2) {
                if (couponVo.getStatus() == 2) {
                    tempData.add(couponVo);
                }
            }
        }

        return tempData;
    }


    /**
     * The presenter and its callback are created once; later calls, such as the one after a
     * successful redemption, reuse them and request again with argument 2. Failures are ignored,
     * so the list keeps its previous content.
     */
    private void loadCdkRecords() {
        if (recordPresenter == null) {
            recordPresenter = new CDKRecordPresenter(new ApiRepository());
            recordPresenter.setCallback(new BaseViewDelegate<CDKRecordResponse>() {
                @Override
                public void onFailed(String errorMessage) {

                }

                @Override
                public void onDataLoaded(CDKRecordResponse data) {
                    // The raw list is stored so that tab switches and item clicks can filter it
                    // again without a new request.
                    coupons = data.getList();

                    adapter.setData(filterCoupons(coupons));
                }
            });
        }

        recordPresenter.loadRecords(2);
    }

    /**
     * The order of this list sets the order of sections in the delegate adapter: the record list
     * first, then the empty-state view.
     */
    private ArrayList<DelegateAdapter.Adapter> createAdapters() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        ConvertListAdapter convertListAdapter = new ConvertListAdapter();
        adapters.add(convertListAdapter);

        EmptyAdapter emptyAdapter = new EmptyAdapter();
        adapters.add(emptyAdapter);
        return adapters;
    }

    /**
     * Links the VirtualLayoutManager, the delegate adapter and a separate view pool. It must run
     * before loadCdkRecords, because the record callback calls adapter.setData without a null
     * check.
     */
    private void setupRecyclerView() {
        VirtualLayoutManager convertLayoutManager = new VirtualLayoutManager(this);
        adapter = new ConvertMemberDelegateAdapter(convertLayoutManager);

        binding.recyclerView.setLayoutManager(convertLayoutManager);

        recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);

        ArrayList<DelegateAdapter.Adapter> adapters = createAdapters();
        adapterCount = adapters.size();
        adapter.setAdapters(adapters);
        binding.recyclerView.setAdapter(adapter);

        // Item taps arrive as a view and a position and are routed to onItemClick.
        adapter.setOnConvertListener(this::onItemClick);
    }

    /**
     * The position indexes the filtered list shown for the current tab, so the coupons list is
     * filtered again before the lookup.
     */
    private void onItemClick(View view, int position) {
        if (coupons == null) {
            return;
        }

        List<CouponVo> shownCoupons = filterCoupons(coupons);
        // If the position is not inside the list as filtered now, the tap is ignored instead of
        // throwing.
        if (shownCoupons.size() > position) {
            CouponVo couponVo = shownCoupons.get(position);

            // A tapped record is redeemed with its own coupon code, through the same path as a
            // typed code.
            exchangeCode(couponVo.getCouponCode());
        }
    }

    /**
     * Selects tab 1: it shows the left background and the highlight color on the left text, dims
     * the right side, and filters the stored list again. While coupons is null, the adapter
     * receives an empty list.
     */
    private void showAvailableTab(View view) {
        tabType = 1;
        titleBinding.bgLeft.setVisibility(View.VISIBLE);
        titleBinding.bgRight.setVisibility(View.INVISIBLE);

        titleBinding.textLeft.setTextColor(getColor(R.color.color_00C0C0));
        titleBinding.textRight.setTextColor(getColor(R.color.color_969799));

        if (adapter != null)
            adapter.setData(filterCoupons(coupons));
    }

    /**
     * Mirror of showAvailableTab for tab 2; only the visibility and colors swap sides.
     */
    private void showUsedTab(View view) {
        tabType = 2;
        titleBinding.bgLeft.setVisibility(View.INVISIBLE);
        titleBinding.bgRight.setVisibility(View.VISIBLE);

        titleBinding.textLeft.setTextColor(getColor(R.color.color_969799));
        titleBinding.textRight.setTextColor(getColor(R.color.color_00C0C0));


        if (adapter != null)
            adapter.setData(filterCoupons(coupons));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActConvertMemberBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        // titleBinding must be set before init, because initView reads it.
        titleBinding = binding.includeLayoutExchangeTitle;
        initWindowViews();
        init();
    }

    /**
     * The order matters: views and tabs first, then the RecyclerView so that adapter exists, then
     * the request whose callback fills adapter.
     */
    private void init() {
        initView();
        setupRecyclerView();
        loadCdkRecords();
    }

    private void initView() {
        binding.buttonConvert.setOnClickListener(this::onClick);
        binding.editConvertCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while the field holds text; the mask view covers it
                // while it is disabled.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.buttonConvert.setEnabled(false);
                    binding.viewBtnMask.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonConvert.setEnabled(true);
                    binding.viewBtnMask.setVisibility(View.GONE);
                }
            }
        });

        //初始化tab
        titleBinding.bgLeft.setVisibility(View.VISIBLE);
        titleBinding.bgRight.setVisibility(View.INVISIBLE);
        titleBinding.textLeft.setTextColor(getColor(R.color.color_00C0C0));
        titleBinding.textRight.setTextColor(getColor(R.color.color_969799));
        // These initial tab visuals match the default tabType of 1.
        titleBinding.textLeft.setOnClickListener(this::showAvailableTab);
        titleBinding.textRight.setOnClickListener(this::showUsedTab);
    }


    /**
     * An empty code is rejected with a toast before anything else happens. Otherwise the attempt
     * is tracked with the user id, the CDK presenter and its callback are created on first use,
     * and the redeem request is sent.
     */
    public void exchangeCode(String code) {

        if (TextUtils.isEmpty(code)) {
            ToastHelper.showToastById(R.string.convert_code_not_null);
            return;
        }

        //捕捉用户行为
        AnalyticsTracker.getInstance().trackEvent("convertCode", "userId", AppManager.getInstance().getClient().getUserId(), "code", code);

        if (cdkPresenter == null) {
            cdkPresenter = new CDKPresenter(new ApiRepository());
            cdkPresenter.setCallback(new BaseViewDelegate<CDKResponse>() {
                @Override
                public void onFailed(String errorMessage) {
                    // The loading indicator is hidden on both failure and success, before any
                    // toast is shown.
                    hideLoading();
                    ToastHelper.showToast(errorMessage);
                }

                @Override
                public void onDataLoaded(CDKResponse data) {
                    hideLoading();

                    boolean exchangeResult = data.isSuccess();
                    //捕捉用户行为
                    AnalyticsTracker.getInstance().trackEvent("convertResult", "userId", AppManager.getInstance().getClient().getUserId(), "result",  exchangeResult ? "成功" : data.getText(), "code", code);

                    if (exchangeResult) {
                        // On success the server text is shown when present, otherwise the local
                        // success string. The records are then reloaded and postAuth(4) is
                        // requested to refresh the user info.
                        ToastHelper.showToast(TextUtils.isEmpty(data.getText()) ? getResources().getString(R.string.exchange_success) : data.getText());

                        //刷新兑换记录
                        loadCdkRecords();
                        //刷新用户信息
                        RequestUtil.getInstance().postAuth(4);
                    } else {
                        ToastHelper.showToast(data.getText());
                    }
                }
            });
        }

        cdkPresenter.redeem(code);
    }

    @Override
    public void onClick(View v) {
        // A fast second tap is dropped before the field is read.
        if (CommonUtils.isDoubleClick()) {
            return;
        }

        exchangeCode(binding.editConvertCode.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the redeem presenter, if one was created, and clears the reference.
        if (cdkPresenter != null) {
            cdkPresenter.destroy();
            cdkPresenter = null;
        }
    }

    @Override
    protected View getStatusView() {
        return binding.headerView;
    }
}
