/*
 * Builds the "mine" tab as a stack of list adapters: header, watch history, a helper section,
 * services and other entries. refreshData updates the header, reloads services, fetches the
 * pendant popup and requests history. It runs from initViews, pull-to-refresh, login notices and a
 * delayed pass after onResume. EventBus login, auth and logout notices re-run initViews. An auth
 * notice chains member login, then saving the stored sect setting, then loading local sects.
 * Loading local sects reorders them into MainVideoTagManager and asks MainActivity to refresh its
 * home fragment.
 */
package com.prisazo.lyhxq.ui.fragment.mian;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.event.BindInfoEvent;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.HistoryPresenter;
import com.prisazo.commonbusiness.mvp.presenter.MemberLoginPresenter;
import com.prisazo.commonbusiness.mvp.presenter.MemberLogoutPresenter;
import com.prisazo.commonbusiness.mvp.presenter.RecommendLocalSectPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SavePageSetPresenter;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.adapter.item.HistoryAdapter2;
import com.prisazo.lyhxq.ui.adapter.item.MineOtherAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MineServiceAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MineTopAdapter;
import com.prisazo.lyhxq.ui.adapter.item.TheatergoingHelperAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.widget.PendantView;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.LocalSectResponse;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.userpro.MemberLoginResponse;
import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.msg.vo.SectVo;
import com.tencent.mmkv.MMKV;

import app.context.AppContext;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends AbsListFragment {
    /**
     * Passed as the first constructor argument of HistoryAdapter2 when the history section is
     * built.
     */
    public final int viewType = 1;
    public final int defaultType = 0;
    private static final String TAG = "MineFragment";
    private MineTopAdapter topAdapter;

    private MineServiceAdapter serviceAdapter;

    private HistoryAdapter2 historyAdapter;
    private HistoryPresenter historyPresenter;
    private SavePageSetPresenter savePageSetPresenter;
    private MineOtherAdapter otherAdapter;
    public static String pendingSect = "";
    /**
     * Static, so it is shared by every instance; onResume resets it to false and updateBindInfo
     * only logs it.
     */
    public static boolean needRefresh;

    /**
     * First popup from the last successful pendant fetch; it stays null until one arrives, so
     * pendant clicks before then do nothing.
     */
    private PopupVo popupVo;
    private MemberLoginPresenter memberLoginPresenter;

    private MemberLogoutPresenter memberLogoutPresenter;

    private void loadHistory() {
        // Several paths reach here close together (initViews, login notices, the delayed refresh
        // after onResume), and the keyed double-click guard drops the repeats.
        if (DoubleClickUtil.isDoubleClickByKey("requestHistoryData")) {
            return;
        }
        // The presenter and its callback are built once and reused. Only a successful response
        // with a non-null album block replaces the list, so failures leave the previous history on
        // screen.
        if (historyPresenter == null) {
            historyPresenter = new HistoryPresenter(new ApiRepository());
            historyPresenter.setCallback(new BaseViewDelegate<ResListResponse>(this) {
                @Override
                public void onFailed(String message) {
                }

                @Override
                public void onDataLoaded(ResListResponse data) {
                    if (data != null) {
                        if (data.isSuccess()) {
                            if (null != data.getAlbpb()) {
                                historyAdapter.setData(data.getAlbpb().getDataList());
                            }
                        }
                    }
                }
            });
        }
        historyPresenter.loadHistory(5, 1);
    }

    /**
     * A null or empty setting skips the save and reloads sects directly. Every other outcome also
     * ends in loadLocalSects, so the sect list is always reloaded after an auth notice.
     */
    private void saveSectSetting(String sects) {
        if (TextUtils.isEmpty(sects)){
            loadLocalSects();
            return;
        }
        if(savePageSetPresenter==null){
            savePageSetPresenter = new SavePageSetPresenter(new ApiRepository());
            savePageSetPresenter.setCallback(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onDataLoaded(BaseResponse data) {
                    // Only code 10000000 counts as saved; any other code is routed through
                    // onFailed, which also reloads local sects, so the message text is never
                    // shown.
                    if (data != null && data.getCode() == 10000000) {
                        loadLocalSects();
                    } else {
                        onFailed("设置剧种出错");
                    }
                }

                @Override
                public void onFailed(String message) {
                    loadLocalSects();
                }
            });
        }
        savePageSetPresenter.savePageSet(getString(R.string.app_name), sects);
    }


    /**
     * Only applies when hosted by a BaseActivity: pads the root 30dp from the top and layers the
     * bg_mine band over a full-screen white drawable.
     */
    protected void setupBackground() {
        if (getActivity() instanceof BaseActivity) {
            binding.getRoot().setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_30), 0, 0);
            Drawable whiteDrawable = ResourcesCompat.getDrawable(getResources(), R.color.white, null);
            whiteDrawable.setBounds(0,0,DensityUtil.getScreenWidth(),ScreenUtils.getScreenHeight());

            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_mine, null);
            drawable.setBounds(0, 0, DensityUtil.getScreenWidth(), DensityUtil.dp2px(AppContext.getContext(),200.0F));

            LayerDrawable layerDrawable=new  LayerDrawable(new Drawable[]{whiteDrawable,drawable});
            layerDrawable.setLayerInset(0,0,0,0,0);//左右上下缩放0px
            // The bottom inset shrinks layer 1 to the top 200dp. For example, a 2000px screen
            // where 200dp is 600px gives an inset of 1400, so the band covers rows 0 to 600.
            layerDrawable.setLayerInset(1,0,0,0,ScreenUtils.getScreenHeight()-DensityUtil.dp2px(AppContext.getContext(),200.0F));
            binding.getRoot().setBackground(layerDrawable);
        }
    }

    /**
     * The mine list has no paging; everything it shows comes from refreshData.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {
        return;
    }

    /**
     * Also re-run by onLoginPayStatues, so each run repeats the background setup, a full
     * refreshData, the pendant listener, the analytics resume and registerEventBus.
     */
    @Override
    protected void initViews() {
        super.initViews();
        setupBackground();
        refreshData();
        binding.pendantView.setPendantClickListener(new PendantView.OnPendantClickListener() {
            @Override
            public void onPendantClick(View view) {
                if (popupVo != null) {
                    // Voucher pendants need a signed-in client: signed in, the coupons for the
                    // element value are fetched; otherwise the login flow opens. Every other
                    // element type opens the popup target.
                    if (popupVo.eleType.equals("voucher")) {
                        if (AppManager.getInstance().getClient().isLogin()) {
                            CouponManager.getInstance().fetchActivityCoupons(popupVo.getEleValue());
                        } else {
                            OpenActivityUtil.fromFragmentActivity(getActivity()).ensureLoginInfo(false);
                        }
                    } else {
                        OpenActivityUtil.fromFragmentActivity(getActivity()).openPopup(popupVo);
                    }
                }
            }
        });
        UmengTracker.getInstance().onFragmentResume("主页_我的tab",getHostActivity());
        // onLoginPayStatues signs the client out on the forced-logout notice (RequestUtil).
        registerEventBus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The header and "other" adapters are null until createDelegateAdapters runs, so they are
     * guarded; pendant and history requests are issued regardless.
     */
    public void refreshData() {
        //更新上部
        if (topAdapter != null) {
            topAdapter.update();
        }
        //更新底部列表
        if (otherAdapter != null)
            otherAdapter.loadServices();
        //获取角标
        loadPendantPopup();
        //获取观看历史
        loadHistory();
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        // The add order sets the on-screen order: header, history, helper, services, other.
        // serviceAdapter is created early but added after the helper.
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        topAdapter = new MineTopAdapter();
        adapters.add(topAdapter);

        //底部列表
        serviceAdapter = new MineServiceAdapter(this.getChildFragmentManager());
        historyAdapter = new HistoryAdapter2(this.viewType, true);
        historyAdapter.setSourceId("MyPage_History");
        adapters.add(historyAdapter);

        //看剧助手
        adapters.add(new TheatergoingHelperAdapter());

        adapters.add(serviceAdapter);

        otherAdapter = new MineOtherAdapter();
        adapters.add(otherAdapter);
        return adapters;
    }

    /**
     * Pull-to-refresh posts an auth request with the value 11, then reloads every section.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestUtil.getInstance().postAuth(11);
        refreshData();
    }

    /**
     * A hidden or shown tab does not pass through onResume or onPause, so tab analytics are paused
     * and resumed here instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.error("MineFragment", "--hidden:" + hidden);
        if (hidden) {
            UmengTracker.getInstance().onFragmentPause("主页_我的tab",getActivity());
        } else {
            UmengTracker.getInstance().onFragmentResume("主页_我的tab",getActivity());
        }
    }

    /**
     * The flags are checked one by one, so one notice can trigger several branches. A login notice
     * calls refreshData and then initViews, which calls it again; only the history request is
     * de-duplicated by its guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues statues) {
        boolean isLogin = statues.isLogin();
        if (isLogin) {
            refreshData();
            getRefreshLayout().setEnableRefresh(true);
        }
        if (isLogin || statues.isAuth()) {
            initViews();
        }
        if (statues.isAuth()) {
            // A new presenter is built on every auth notice. Login success and failure both go on
            // to save the stored drama setting, which ends in loadLocalSects.
            memberLoginPresenter = new MemberLoginPresenter(new ApiRepository());
            memberLoginPresenter.setCallback(new BaseViewDelegate<MemberLoginResponse>() {
                @Override
                public void onDataLoaded(MemberLoginResponse data) {
                    LogUtils.i(TAG, "在线成功-----" + " Success:" + data.isSuccess()
                                    + "---text---" + data.getText());
                    saveSectSetting(SettingsStore.getSaveDramaDate());

                }

                @Override
                public void onFailed(String message) {
                    LogUtils.i(TAG, "在线失败: " + message);
                    saveSectSetting(SettingsStore.getSaveDramaDate());
                }
            });
            memberLoginPresenter.login();

        }
        if (statues.isLogout()) {
            // Logout clears the client, rebuilds the views and reloads sects without saving any
            // setting.
            AppManager.getInstance().getClient().clear();
            initViews();
            loadLocalSects();

        }
    }

    /**
     * A fresh presenter is created on every call, and its result replaces both the selected and
     * the full sect lists in MainVideoTagManager.
     */
    public void loadLocalSects() {
        RecommendLocalSectPresenter localSectPresenter = new RecommendLocalSectPresenter(new ApiRepository());
        localSectPresenter.setCallback(new BaseViewDelegate<LocalSectResponse>() {
            @Override
            public void onDataLoaded(LocalSectResponse data) {
                // Two passes put sets flagged 1 before those flagged 0, keeping server order
                // within each group. Entries with an empty code, or a flag other than 0 or 1, are
                // dropped. For example, [A(0), B(1), C(1, empty code), D(0)] becomes [B, A, D].
                if (data != null && data.getSects() != null) {
                    LogUtil.error("MainVideoFragment", "进入排序");
                    List<SectVo> allSect = new ArrayList<>();
                    for (int i = 0; i < data.getSects().size(); i++) {
                        if (1 == data.getSects().get(i).getIsset() && !TextUtils.isEmpty(data.getSects().get(i).getCode())) {
                            allSect.add(data.getSects().get(i));
                        }
                    }
                    for (int i = 0; i < data.getSects().size(); i++) {
                        if (0 == data.getSects().get(i).getIsset() && !TextUtils.isEmpty(data.getSects().get(i).getCode())) {
                            allSect.add(data.getSects().get(i));
                        }
                    }
                    MainVideoTagManager.getInstance().setSelectedSects(allSect);
                    MainVideoTagManager.getInstance().setAllSects(allSect);
                    // The host is cast to MainActivity, and the home refresh is skipped if the
                    // fragment has already detached.
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).refreshHomeFragment();
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                Log.i(TAG, "onFailed: ");
            }
        });
        // The request is sent 2000 ms later through a Handler on the calling thread's Looper; the
        // fragment may detach in between, hence the activity check above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                localSectPresenter.loadLocalSects();
            }
        }, 2000);
    }



    /**
     * Posts an auth request with 1500 and schedules refreshAll after 3000 ms. refreshAll runs
     * refreshData, which already updates the header, then updates the header once more. Status bar
     * styling is applied only while the tab is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        UmengTracker.getInstance().onFragmentResume("主页_我的tab", getActivity());
        needRefresh = false;
        RequestUtil.getInstance().postAuth(1500);

         MainHandler.getInstance().postDelayed(this::refreshAll, 3000);
        if (!isHidden()) {
            ((MainActivity) getActivity()).setStatusBarBlack(false);
            setStatusBar(true, true, R.color.white);
        }
    }

    /**
     * A bind-info change only needs the header redrawn, not a full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBindInfo(BindInfoEvent event) {
        Log.d("updateBindInfo","updateBindInfo "+ needRefresh);
        refreshTopAdapter();
    }

    private void refreshAll() {
        refreshData();
        refreshTopAdapter();
    }

    private void refreshTopAdapter() {
        if (topAdapter != null) {
            topAdapter.update();
        }
    }


    /**
     * 获取挂件广告
     */
    private void loadPendantPopup() {
        // Uses only the first popup for slot 16, passed as is. An empty list or a failed fetch
        // leaves the previous popupVo and the pendant visibility unchanged.
        PopupListManager.getInstance().loadPopups(16, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse data) {
                //拿到个人中心的挂件广告
                List<PopupVo> list = data.getPopups();
                if (list != null && list.size() > 0) {
                    popupVo = list.get(0);
                    setPendantVisible(true);
                    binding.pendantView.setAdPopupVo(popupVo);
                    setPendantIcon(popupVo.getImage());
                    //等于0为每次都展示
                    if(popupVo.getRule() == 0){
                        if (BaseApp.pendantClosed){
                            binding.pendantView.setVisibility(View.GONE);
                        }else {
                            binding.pendantView.setVisibility(View.VISIBLE);
                        }
                    }else if (popupVo.getRule() == 1){
                        //关闭时间
                        long closeCouponTime = MMKV.defaultMMKV().getLong("close_pendant_date", 0L);
                        //关闭时间是否为今天，是不展示挂件
                        if (DateUtil.isToday(closeCouponTime)){
                            binding.pendantView.setVisibility(View.GONE);
                        }else {
                            binding.pendantView.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * Public entry to the history reload; it is subject to the same double-click guard as
     * refreshData.
     */
    public void reloadHistory() {
         loadHistory();
    }
}
