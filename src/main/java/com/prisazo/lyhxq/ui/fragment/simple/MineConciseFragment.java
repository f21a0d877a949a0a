/*
 * Builds a simplified "mine" page as a vlayout list of three delegate adapters: a top section, a
 * service list and a transparent spacer row. It keeps that page in step with login, logout and
 * auth events from EventBus. A LoginPayStatues event re-runs initViews, which reloads both
 * adapters. A login event then logs the member in and, whatever the result, sends the stored sect
 * string to the server before reloading local sects; a logout event clears the client and reloads
 * local sects. Local sects are fetched after a 2 second delay, ordered with set entries first, and
 * handed to MainVideoTagManager before the home fragment is refreshed.
 */
package com.prisazo.lyhxq.ui.fragment.simple;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.MemberLoginPresenter;
import com.prisazo.commonbusiness.mvp.presenter.MemberLogoutPresenter;
import com.prisazo.commonbusiness.mvp.presenter.RecommendLocalSectPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SavePageSetPresenter;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.SimpleServiceBean;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.adapter.item.MineSimpleListAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MineSimpleTopAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.TitleMoreAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MineFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.LocalSectResponse;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.res.userpro.MemberLoginResponse;
import com.dr.iptv.msg.res.userpro.MemberLogoutResponse;
import com.dr.iptv.msg.vo.SectVo;

import callback.ActionCallback;
import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineConciseFragment extends AbsListFragment {
    private MemberLoginPresenter loginPresenter;
    private MemberLogoutPresenter logoutPresenter;
    private MineSimpleTopAdapter topAdapter;
    private MineSimpleListAdapter listAdapter;
    private OpenActivityUtil helper;
    public static final String logTag = "MineConciseFragment";
    /**
     * Static, so one value is shared by every instance; it is passed as text to the gold-coin
     * withdrawal page when the second list row is tapped, e.g. index 0 is sent as "0".
     */
    public static int index = 0;
    /** The member's coin count, cached by TaskListCallback for this page. */
    public static Integer coins;

    public final int modeOn = 1;
    public final int modeOff = 0;

    private SavePageSetPresenter savePageSetPresenter;

    @Override
    protected void initViews() {
        super.initViews();
        // This runs again each time onLoginPayStatues calls initViews, so registration and data
        // loading are repeated on every auth or login event.
        registerEventBus();
        loadData();
    }

    @Override
    protected void loadData() {
        // Either adapter may still be null if createDelegateAdapters has not built it yet, so each
        // is checked before use.
        if (topAdapter != null) {
            topAdapter.update();
        }
        if (listAdapter != null) {
            listAdapter.loadItems(getContext());
        }
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        // The order adapters are added here is the order of rows on screen: top section, service
        // list, then the spacer row.
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        topAdapter = new MineSimpleTopAdapter();
        adapters.add(topAdapter);
        listAdapter = new MineSimpleListAdapter(new ActionCallback<SimpleServiceBean>() {
            @Override
            public void onAction(Object o, SimpleServiceBean ordersSimp, int position) {
                LogUtil.error(logTag, "obj:" + o + "---position:" + position);
                // The helper is built on the first tap and reused after that, so it keeps the
                // activity that was current at that first tap.
                if (helper == null) {
                    helper = new OpenActivityUtil(getActivity());
                }
                // Only the first two rows open pages: row 0 opens orders and row 1 opens
                // withdrawal. Any other row only logs the tap.
                if (position == 0) {
                    helper.openOrder(null, true);
                } else if (position == 1) {
                    helper.openGoldCoinWithdrawal("" + index);
                }

            }
        });
        adapters.add(listAdapter);
        // 空白
        adapters.add(new TitleMoreAdapter(R.layout.item_title_nomore_main_vip_transparent,
                (view, data, position) -> onTitleClick(view, data, position), "空白页", null));
        return adapters;
    }

    /**
     * No-op click handler for the spacer row, so taps on it have no effect.
     */
    private static void onTitleClick(Object view, Object data, int position) {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Requests auth with code 11, then closes the refresh indicator at once without waiting
        // for any reply.
        RequestUtil.getInstance().postAuth(11);
        finishRefresh();
    }

    /**
     * 成功后刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues event) {
        // An auth event ends any pending refresh and marks the list complete; an auth event or a
        // login event also rebuilds the views.
        boolean is_Pay = event.isAuth();
        if(is_Pay){
            finishRefresh();
            setNoMoreData(true);

        }

        if (is_Pay || event.isLogin())
            initViews();

        if (event.isLogin()) {
            // A new presenter is made for each login event. Both callbacks go on to saveSects, so
            // the sect sync runs even when login fails.
            loginPresenter = new MemberLoginPresenter(new ApiRepository());
            loginPresenter.attachView(new BaseViewDelegate<MemberLoginResponse>() {
                @Override
                public void onSuccess(MemberLoginResponse response) {
                    LogUtils.i(logTag, "在线成功-----" + " Success:" + response.isSuccess() + "---text---" + response.getText());
                    saveSects(SettingsStore.getSaveDramaDate());
                }

                @Override
                public void onFailed(String msg) {
                    LogUtils.i(logTag, "在线失败: " + msg);
                    saveSects(SettingsStore.getSaveDramaDate());
                }
            });
            loginPresenter.login();

        }

        if (event.isLogout()) {
            logoutPresenter = new MemberLogoutPresenter(new ApiRepository());
            logoutPresenter.attachView(new BaseViewDelegate<MemberLogoutResponse>() {
                @Override
                public void onSuccess(MemberLogoutResponse response) {
                    LogUtils.e("logout--->" + response.toString());
                    // Success and failure take the same path: the local client state is cleared,
                    // the views are rebuilt and local sects are reloaded.
                    AppManager.getInstance().getClient().clear();
                    initViews();
                    loadLocalSects();
                }

                @Override
                public void onFailed(String msg) {
                    AppManager.getInstance().getClient().clear();
                    initViews();
                    loadLocalSects();
                }
            });
            logoutPresenter.logout();
        }
    }


    /**
     * Runs 3 seconds after each onResume through MainHandler: detach() is called first, then only
     * the top section is redrawn.
     */
    private void refreshData() {
        detach();
        updateTopAdapter();
    }

    //****************【设置剧种】*************//


    private void saveSects(String sects) {
        // Every path ends in loadLocalSects. Empty input goes there directly, and a save reaches
        // it whatever the result, because a code other than 10000000 is routed to onFailed.
        if (TextUtils.isEmpty(sects)) {
            loadLocalSects();
            return;
        }

        // The save presenter and its callbacks are created once and reused on later calls; only
        // savePageSet is repeated.
        if (savePageSetPresenter == null) {
            savePageSetPresenter = new SavePageSetPresenter(new ApiRepository());
            savePageSetPresenter.attachView(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (response != null && response.getCode() == 10000000) {
                        loadLocalSects();
                    } else
                        onFailed("设置剧种出错");
                }

                @Override
                public void onFailed(String msg) {
                    loadLocalSects();
                }
            });
        }

        savePageSetPresenter.savePageSet(getString(R.string.app_name), sects);
    }

    private void updateTopAdapter() {
        if (topAdapter != null) {
            topAdapter.update();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengTracker.getInstance().onFragmentResume(logTag, getActivity());
        MineFragment.needRefresh = false;
        RequestUtil.getInstance().postAuth(1500);
        MainHandler.getInstance().postDelayed(this::refreshData, 3000);
        // Status bar styling is applied only while the fragment is visible. getActivity() is cast
        // to MainActivity, so the fragment must be hosted by that activity.
        if (!isHidden()) {
            ((MainActivity) getActivity()).setStatusBarBlack(false);
            setImmersiveStatusBar(true, true, R.color.white);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengTracker.getInstance().onFragmentPause(logTag, getActivity());
    }

    /**
     * Fetches the sect list and publishes it in a fixed order. For example, [A isset 0, B isset 1,
     * C isset 1 with empty code, D isset 0] becomes [B, A, D]. Entries with an empty code or any
     * other isset value are dropped.
     */
    public void loadLocalSects() {
        //加载本地剧种
        RecommendLocalSectPresenter recommendPresenter = new RecommendLocalSectPresenter(new ApiRepository());
        recommendPresenter.attachView(new BaseViewDelegate<LocalSectResponse>() {
            @Override
            public void onSuccess(LocalSectResponse response) {
                if (response != null) {
                    if (response.getSects() != null) {
                        LogUtil.error("MainVideoFragment", "进入排序");
                        List<SectVo> sects = new ArrayList<>();
                        for (int i = 0; i < response.getSects().size(); i++) {
                            if (1 == response.getSects().get(i).getIsset() && !TextUtils.isEmpty(response.getSects().get(i).getCode())) {
                                sects.add(response.getSects().get(i));
                            }
                        }
                        for (int i = 0; i < response.getSects().size(); i++) {
                            if (0 == response.getSects().get(i).getIsset() && !TextUtils.isEmpty(response.getSects().get(i).getCode())) {
                                sects.add(response.getSects().get(i));
                            }
                        }
                        // The same list instance is passed as both the selected sects and all
                        // sects.
                        MainVideoTagManager.getInstance().setSelectedSects(sects);
                        MainVideoTagManager.getInstance().setAllSects(sects);
                        // The home fragment is refreshed only while the fragment is still attached
                        // to an activity.
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).refreshHomeFragment();
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                Log.i(logTag, "onFailed: ");
            }
        });

        // A fresh presenter is made on each call, and its request is posted 2 seconds later
        // through a Handler bound to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                recommendPresenter.loadLocalSects();
            }
        },2000);

    }
}
