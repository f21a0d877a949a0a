/*
 * Shows a filtered, paged grid of albums together with an optional promotional pendant. The filter
 * (section code, name, free flag, order) comes from the newInstance arguments. It is applied again
 * on load and on pull-to-refresh through filterAlbums, which logs an analytics event and calls
 * requestAlbums. requestAlbums builds one presenter and callback on first use and reuses its
 * request object after that. Replies fill the album adapter, replacing its contents on the first
 * page and appending after that. Separately, a popup list load sets up the pendant view and shows
 * or hides it, and a click on it either fetches coupons or opens the popup.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.SearchAlbumScreenPresenter;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.widget.PendantView;
import com.dr.iptv.msg.req.AlbumScreenRequest;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;
import com.tencent.mmkv.MMKV;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class SearchAlbumScreenFragment extends AbsListFragment {

    public final static String TAG = "SearchAlbumScreenFragment";

    private SearchAlbumScreenPresenter presenter;

    private ItemAlbumAdapter albumAdapter;

    /**
     * Statistics key for the album adapter; it is stored here so that an adapter built later still
     * receives it.
     */
    private String searchKey;

    //筛选标签
    private String sectCode;
    private String sectName;
    //排序
    private String orderBy;
    //免费标识
    private int freeFlag;

    private PopupVo popupVo;//活动挂件实体类

    /**
     * Packs the filter into the arguments under "value" (section code), "extra" (order), "name"
     * and "freeFlag"; initViews reads them back under the same keys.
     */
    public static SearchAlbumScreenFragment newInstance(String tag, String name, int freeFlag, String order) {
        Bundle arg = new Bundle();
        arg.putString("value", tag);
        arg.putString("extra", order);
        arg.putString("name", name);
        arg.putInt("freeFlag", freeFlag);
        SearchAlbumScreenFragment searchAlbumScreenFragment = new SearchAlbumScreenFragment();
        searchAlbumScreenFragment.setArguments(arg);
        return searchAlbumScreenFragment;
    }

    /**
     * Logs the click with the album's code and name, then opens the album resource by its code,
     * passing 0 and the album name.
     */
    private void onAlbumClick(Object context, AlbumVo object, int position){
        AnalyticsTracker.getInstance().trackEvent("videoClassList",
                "code",object.getCode(),"name",object.getName());
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(getContext2());
        openActivityUtil.openResBean("album", object.getCode(), 0, object.getName());
    }

    private void requestAlbums(String sect, int free, String orderBy) {
        Log.i(TAG, "requestHotAlbum: ");
        // The presenter, its callback and the request page size of 30 are set up only once; later
        // calls reuse the same request object, which keeps its current page between calls.
        if (presenter == null) {
            presenter = new SearchAlbumScreenPresenter(new ApiRepository());
            presenter.setCallback(new BaseViewDelegate<AlbumListPBResponse>(this) {
                @Override
                public void onSuccess(AlbumListPBResponse albumListPBResponse) {
                    PageBean<AlbumVo> pb = albumListPBResponse.getPb();
                    List<AlbumVo> data = null;
                    boolean bFirst = false;
                    hideLoadingView();
                    // With no page bean, bFirst stays false, so neither the adapter nor the empty
                    // view changes, and load-more is not finished here.
                    if (pb != null) {
                        finishLoadMore(pb.hasMore());
                        bFirst = pb.isFirst();
                        data = pb.getDataList();
                        // Checked on each reply against the stored section code: a non-empty code
                        // turns name formatting on.
                        albumAdapter.setFormatName(!TextUtils.isEmpty(sectCode));
                        if (bFirst) {
                            albumAdapter.setData(data);
                        } else {
                            albumAdapter.addData(pb.getDataList());
                        }
                    }
                    // For example, a first page whose list is null or empty shows the empty view,
                    // while an empty later page keeps the albums already shown.
                    if (bFirst && (data == null || data.size() == 0)) {
                        showEmptyView(0, null);
                    }
                }

                @Override
                public void onFailed(String message) {
                    // A failure shows the empty view only when no albums are listed; otherwise the
                    // current list stays and a short toast is shown.
                    if (albumAdapter.isEmpty()) {
                        showEmptyView(0, null);
                    } else {
                        ToastUtils.showShort("获取数据失败");
                    }
                }
            });

            presenter.getRequest().setPageSize((short) 30);
        }

        AlbumScreenRequest request = presenter.getRequest();

        String newSect = sect;
        // When sect counts as empty by isEmptyWithoutLogin, the section codes currently selected
        // in MainVideoTagManager are requested instead.
        if (CommonUtils.isEmptyWithoutLogin(sect)) {
            newSect = MainVideoTagManager.getInstance().getSelectedCodes(false);
        }

        // When any one of section, free flag or order equals what the request already holds, the
        // page cursor goes back to 1 and load-more state is reset before searching.
        if (isSectMatch(request, newSect) || isFreeMatch(request, free) || isOrderMatch(request, orderBy)) {
            request.setCur(1);
            resetLoadMore();
            presenter.getRequest().setCur(1);
        }

        // The resolved section, the given order and free flag, and the fixed values 1 and 50 are
        // passed on each call.
        presenter.search(newSect, orderBy, free, 1, 50);
    }

    public void filterAlbums(String sectCode, String sectName, int freeFlag, String orderBy) {
        this.sectCode = sectCode;
        this.sectName = sectName;
        // Only the stored field is set to ""; the parameter, which feeds the analytics event and
        // the request, keeps the value it was passed.
        if (TextUtils.isEmpty(sectCode)) {
            this.sectCode = "";
        }
        this.freeFlag = freeFlag;
        this.orderBy = orderBy;

        // Analytics label: 0 gives "全部0", 1 gives "免费1", and any other value falls back to "收费2";
        // for example, a freeFlag of 5 is reported as "收费2".
        String freeS = "收费2";
        if(freeFlag == 0){
            freeS = "全部0";
        }else if(freeFlag == 1){
            freeS = "免费1";
        }
        AnalyticsTracker.getInstance().trackEvent("videoClassSelect",
                "sectCode",sectCode,"sectName",this.sectName, "isFree", freeS, "orderBy", orderBy);

        this.requestAlbums(sectCode, freeFlag, orderBy);

    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // Before createDelegateAdapters runs there is no adapter yet; the stored key is applied
        // when the adapter is built.
        if(albumAdapter != null){
            albumAdapter.setStatKey(this.searchKey);
        }
    }

    @Override
    protected void initViews() {
        // Arguments are read before super.initViews, so the filter fields are already set when the
        // base setup runs.
        if(getArguments() != null) {
            sectCode = getArguments().getString("value");
            orderBy = getArguments().getString("extra");
            sectName = getArguments().getString("name");
            freeFlag = getArguments().getInt("freeFlag");
        }
        super.initViews();
        loadPendant();
        setPendantListener();
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        albumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84,
                OrientationUtil.chooseByOrientation(2,4, getActivity()),this::onAlbumClick);

        albumAdapter.setStatKey(searchKey);
        adapters.add(albumAdapter);

        return adapters;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refresh runs the current filter again; requestAlbums decides whether the page cursor is
        // reset.
        filterAlbums(sectCode, sectName, freeFlag, orderBy);
    }

    @Override
    public boolean hasMore() {
        // Returns false until the first request has created the presenter; loadMore likewise does
        // nothing before then.
        return presenter == null ? false : presenter.getHasMore();
    }

    @Override
    public void loadMore() {
        if(presenter != null){
            presenter.loadMore();
        }
    }

    private void loadPendant() {
        // Only the first popup returned is used; a null or empty list, or a failure (onFailed is
        // empty), leaves the pendant as it was.
        PopupListManager.getInstance().loadPopups(15, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (response != null && response.getPopups() != null && response.getPopups().size() > 0) {
                    popupVo = response.getPopups().get(0);

                    binding.pendantView.setAdPopupVo(popupVo);
                    binding.pendantView.setPendantIcon(popupVo.getImage());

                    // Rule 0 hides the pendant while BaseApp.isForeground is set and shows it
                    // otherwise; rule 1 hides it when the last close was today; any other rule
                    // value leaves visibility unchanged.
                    if(popupVo.getRule() == 0) {
                        if(BaseApp.isForeground) {
                            binding.pendantView.setVisibility(View.GONE);
                        }else{
                            binding.pendantView.setVisibility(View.VISIBLE);
                        }
                    }else if(popupVo.getRule() == 1){//单日首次显示
                        MMKV defaultMMKV = MMKV.defaultMMKV();
                        // The last close time is stored under "close_pendant_date"; when nothing
                        // is stored, it reads as 0.
                        long latestCloseTimestamp = defaultMMKV.getLong("close_pendant_date", 0);
                        if(DateUtil.isToday(latestCloseTimestamp)){//上次关闭挂件是今天，就不再进行加载挂件
                            binding.pendantView.setVisibility(View.GONE);
                        }else{
                            binding.pendantView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            @Override
            public void onFailed(String errorMessage) {

            }
        });
    }

    private void setPendantListener(){
        binding.pendantView.setPendantClickListener(new PendantView.OnPendantClickListener() {
            @Override
            public void onPendantClick(View pendantView) {
                // A click before a popup has loaded does nothing.
                if (popupVo != null) {
                    if (popupVo.eleType.equals("voucher")) {//点击“领取”观影券/观影码
                        // A voucher popup fetches the activity coupons named by eleValue for a
                        // logged-in user; otherwise the login flow is started and no coupons are
                        // fetched.
                        if (AppManager.getInstance().getClient().isLoggedIn()) {
                            CouponManager.getInstance().fetchActivityCoupons(popupVo.getEleValue());
                        } else {
                            OpenActivityUtil openActivityUtil = OpenActivityUtil.fromFragmentActivity(getActivity());
                            openActivityUtil.ensureLoginInfo(false);
                        }
                    } else {
                        OpenActivityUtil openActivityUtil = OpenActivityUtil.fromFragmentActivity(getActivity());
                        openActivityUtil.openPopup(popupVo);
                    }
                }
            }
        });
    }

    private boolean isFreeMatch(AlbumScreenRequest request, int free) {
        return free == request.getFree();
    }

    private boolean isOrderMatch(AlbumScreenRequest request, String orderMethod) {
        boolean match = false;
        // An empty or null order never counts as a match, even when the request's order is also
        // empty.
        if (!TextUtils.isEmpty(orderMethod) && orderMethod.equals(request.getOrderby())) {
            match = true;
        }
        return match;
    }

    private boolean isSectMatch(AlbumScreenRequest request, String sectCode) {
        // TextUtils.equals treats two nulls as equal, so a null code matches a request with no
        // section set.
        return TextUtils.equals(sectCode, request.getSect());
    }

    @Override
    protected void loadData() {
        // Initial load takes the same filter path as refresh, using the fields read from the
        // arguments.
        filterAlbums(sectCode, sectName, freeFlag, orderBy);
    }
}
