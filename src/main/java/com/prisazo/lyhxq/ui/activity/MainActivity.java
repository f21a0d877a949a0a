/*
 * Runs the home screen: five bottom tabs, each shown by a fragment that is added to or swapped in
 * one container. `switchTab` records the chosen index in `tabPosition`, restyles the tab icons and
 * hands the fragments to `switchFragment`. Startup work waits until a network is present. Then it
 * chains requests: an update check leads to home popups and then the ad config, and local sects
 * lead to main page data. The pendant popup and the tab-styling page load alongside.
 * `MainDataSuccessEvent` is posted only once both `pageDataReady` and `sectDataReady` are true.
 * The activity also routes push and deep-link intents, runs coupon and popup flows, and reacts to
 * EventBus events that switch tabs, change the area or report a login.
 */
package com.prisazo.lyhxq.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.cj.sg.lib_ad.opad.DRInterAd;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ActiCouponPresenter;
import com.prisazo.commonbusiness.mvp.presenter.AreaListGetPresenter;
import com.prisazo.commonbusiness.mvp.presenter.CDKPresenter;
import com.prisazo.commonbusiness.mvp.presenter.CouponReceivePresenter;
import com.prisazo.commonbusiness.mvp.presenter.DeviceUidPresenter;
import com.prisazo.commonbusiness.mvp.presenter.NewPagePresenter;
import com.prisazo.commonbusiness.mvp.presenter.PagePresenter;
import com.prisazo.commonbusiness.mvp.presenter.ProvincePresenter;
import com.prisazo.commonbusiness.mvp.presenter.RecommendLocalSectPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SectListPresenter;
import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.prisazo.commonbusiness.network.util.NetworkStateUtil;
import com.prisazo.commonbusiness.update.UpdateHelper;
import com.prisazo.commonbusiness.update.UpdateListener;
import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.HttpRequestUtil;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.commonbusiness.util.PushRegistrar;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.core.utils.AppInfoUtils;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.event.AreaEvent;
import com.prisazo.event.MainDataSuccessEvent;
import com.prisazo.event.MainFragmentEvent;
import com.prisazo.event.ShowGoToTopEvent;
import com.prisazo.event.SwitchFragment;
import com.prisazo.event.play.HomeScrollToTopEvent;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.BottomTabBean;
import com.prisazo.lyhxq.databinding.ActMainBinding;
import com.prisazo.lyhxq.dialog.AreaChangeDialog;
import com.prisazo.lyhxq.dialog.GoStoreDialog;
import com.prisazo.lyhxq.dialog.PopupDialog;
import com.prisazo.lyhxq.dialog.PopupHelper;
import com.prisazo.lyhxq.jiguang.baselibrary.DisplayUtil;
import com.prisazo.lyhxq.jiguang.baselibrary.ReceiverUtil;
import com.prisazo.lyhxq.jiguang.bean.NotificationExtras;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.manager.NewPageManager;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.adapter.item.MineServiceAdapter;
import com.prisazo.lyhxq.ui.fragment.MemberFragment;
import com.prisazo.lyhxq.ui.fragment.WebFragment;
import com.prisazo.lyhxq.ui.fragment.audio.AudioMainControlFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainAudioFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainAudioNewFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainSelectionsFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoStandardFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoTabFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MineFragment;
import com.prisazo.lyhxq.ui.fragment.mian.UgcFragment;
import com.prisazo.lyhxq.ui.fragment.mian.VideoClassFragment;
import com.prisazo.lyhxq.ui.fragment.simple.MainSimpleFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.TaskExecutor;
import com.prisazo.lyhxq.widget.PendantView;
import com.prisazo.platform.report.CommonInfo;
import com.prisazo.platform.report.CommonLogReporter;
import com.prisazo.service.business.widget.PushmailView;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.AreaListResponse;
import com.dr.iptv.msg.res.CDKResponse;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.dr.iptv.msg.res.CouponActResponse;
import com.dr.iptv.msg.res.CouponReceiveResponse;
import com.dr.iptv.msg.res.DeviceUidResponse;
import com.dr.iptv.msg.res.GetSectListResponse;
import com.dr.iptv.msg.res.IPResponse;
import com.dr.iptv.msg.res.LocalSectResponse;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.ProvinceResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.CouponActVo;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PageVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.msg.vo.SectVo;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.PlayManager;
import com.cyralin.libpm.manager.StatisticsReport;
import com.cyralin.oppo.csj.ScreenHelper;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;

import ad.callback.VisibilityListener;
import app.common.AppConfig;
import mvp.base.BaseViewDelegate;
import router.ActionRouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    private static final String MSG_ID = "msg_id";
    private static final String ROM_TYPE = "rom_type";
    private static final String N_TITLE = "n_title";
    private static final String N_CONTENT = "n_content";
    private static final String N_EXTRAS = "n_extras";
    //首页待处理标记：重启提示、去应用商店弹框、刷新首页Tab
    public static boolean needRestartToast, needShowUpgradeDialog,needRefreshTab,appRestartFlag;
    /**
     * Type of the coupon whose receive request is in flight. The receive callback reads it, and
     * type 2 leads to code redemption through `convertCode`. Only one request runs at a time,
     * because the next starts only after a success, so the value always matches the coupon being
     * answered.
     */
    private int couponType;
    /**
     * These are filled by `loadPageData` from the first three page records, or from the layout
     * records for one channel. They are static, so any reader sees the most recent load. Until a
     * load finishes they stay empty strings.
     */
    public static String markWords1="",eleValue1="",eleValue2="",eleValue3="";
    // 专栏 tab (inserted after 推荐 when name and code are set): nothing in this tree sets them.
    public static String columnName, columnCode, columnBgColor, columnThemeColor;
    /**
     * `gotoTopShown` mirrors the last `ShowGoToTopEvent` seen on the home tab. While it is true,
     * tapping the home tab scrolls to the top. `sectDataReady` is one of the two gates checked by
     * `tryDispatchDataReady`.
     */
    private boolean gotoTopShown = false, sectDataReady;
    /**
     * Created on the first `onResume` and reused by every later `refreshCoinTask` call.
     */
    private TaskExecutor coinTaskManager;
    /**
     * Shared by the presenters built with it. Other presenters in this class create their own
     * `ApiRepository`.
     */
    private ApiRepository apiHelper = new ApiRepository();
    /**
     * Replaced by `refreshHomeFragment` and cleared by `onArea`. `initFragments` rebuilds it
     * through `createHomeFragment` when it is null.
     */
    private BaseFragment homeFragment;
    private MainSelectionsFragment selectionsFragment;
    private MainAudioFragment audioFragment;
    private UgcFragment ugcFragment;
    private VideoClassFragment videoClassFragment;
    private MainAudioNewFragment audioNewFragment;
    private MineFragment mineFragment;
    /**
     * The fragment currently shown in `frame_layout`. It is null until the first `switchFragment`
     * call, which then adds rather than hides.
     */
    private Fragment currentFragment;
    private MainSimpleFragment simpleFragment;
    private ActMainBinding binding;
    public int defaultTab=1;
    private AreaChangeDialog areaChangeDialog;
    private WebFragment webFragment;
    private ActiCouponPresenter couponActPresenter;
    private CouponReceivePresenter couponReceivePresenter;
    private CDKPresenter cdkPresenter;
    /**
     * Queue of coupons consumed front first by `receiveNextCoupon`. Null means no activity
     * response has filled it. An empty list means every coupon has been received.
     */
    private List<CouponActVo> pendingCoupons;
    private MemberFragment memberFragment;
    private List<ElementVo> mainElements=new ArrayList<>();
    /**
     * Five tab descriptors whose list index equals `tabPosition`: 0 home, 1 short video, 2 dramas,
     * 3 listen, 4 mine. `switchTab`, `updateBottomIcons` and `applyTabData` all index it by that
     * number, so the order set in `initBottomTabs` must not change.
     */
    private List<BottomTabBean> bottomTabs=new ArrayList<>();
    private ConstraintLayout currentTabLayout;// 当前选中的Tab布局
    /**
     * It is saved under "position" in `onSaveInstanceState` and restored in `onCreate` before
     * `initFragments` uses it to pick the first tab.
     */
    private int tabPosition;// 当前选中的Tab位置
    /**
     * Each item is removed from the head as it is taken, so the list shrinks until empty.
     */
    private List<PopupVo> popupQueue; // 存储待显示的弹框数据队列
    private PagePresenter pagePresenter;
    private NewPagePresenter newPagePresenter;
    private SectListPresenter sectListPresenter;
    private RecommendLocalSectPresenter localSectPresenter;
    /**
     * Kept separate from `pagePresenter` because each presenter gets its view delegate once.
     * Sharing one would send floor responses into the main-page handler.
     */
    private PagePresenter floorPagePresenter;
    private boolean showTopFlag;
    private boolean showRecommendFlag;
    private DeviceUidPresenter deviceUidPresenter;
    /**
     * `extRecFlag` is true when the first extended record's value is "1", and it gates the
     * go-store dialog in `onResume`. `pageDataReady` is the second readiness gate.
     */
    private boolean extRecFlag,pageDataReady;
    private boolean interAdAllowed;// 插屏广告是否可以展示
    /**
     * Set from the first popup of type 12, but only if the home tab was active when the response
     * came. The pendant click handler and `switchTab` both read it to decide the action and the
     * pendant's visibility.
     */
    private PopupVo pendantPopup;
    private ProvincePresenter provincePresenter;


    /**根据选中状态更新Tab的图标与文字*/
    private void updateTabStyle(ImageView icon, TextView textView, BottomTabBean data, boolean isSelected) {
        if (isSelected) {
            //已选中状态，设置图标
            textView.setText(TextUtils.isEmpty(data.selectedName)?data.localName:data.selectedName);
            textView.setTextColor(TextUtils.isEmpty(data.selectedTextColor)?
                    getColor(R.color.color_00C0C0):
                    Color.parseColor(data.selectedTextColor));

            // An empty `selectedIcon` means no server icon was applied by `applyTabData`, so the
            // bundled drawable id is loaded instead.
            if (TextUtils.isEmpty(data.selectedIcon)){
                ImageLoader.loadResourceImageScaled(data.localSelectedIcon,icon,null);

            }else {
                ImageLoader.loadThumbnailImage(data.selectedIcon,icon,true);
            }


        } else {
            //未选中状态，设置图标
            textView.setText(TextUtils.isEmpty(data.normalName)?data.localName:data.normalName);
            textView.setTextColor(TextUtils.isEmpty(data.normalTextColor)?
                    getColor(R.color.color_A4A4A4):
                    Color.parseColor(data.normalTextColor));

            if (TextUtils.isEmpty(data.normalIcon)){

                ImageLoader.loadResourceImageScaled(data.localNormalIcon,icon,null);
            }else {
                ImageLoader.loadThumbnailImage(data.normalIcon,icon,true);
            }

        }
        
    }

    /**
     * Three intent sources are handled in order. A push extra with a target URL is routed by page
     * id. A data URI with the "liyuanhang" scheme is routed by its "action" query parameter.
     * Finally a notification payload is parsed so that its open can be reported to the push SDK.
     * The method reads `getIntent()`, so `onNewIntent` must call `setIntent` first.
     */
    private void handleLaunchIntent() {
        if (getIntent() == null) return;
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // A missing extra gives a null string, and Gson returns null for it, so the null check
            // below skips routing.
            String string = bundle.getString("cn.jpush.android.EXTRA");
            NotificationExtras notificationExtras = new Gson().fromJson(string, NotificationExtras.class);
            if (notificationExtras!=null&&!TextUtils.isEmpty(notificationExtras.getTargetUrl()))
                ActionRouter.route(this,notificationExtras.getPageId(),notificationExtras.getTargetUrl());
        }
        Uri uri = getIntent().getData();

        // Only the scheme is checked. The whole URI text is passed along so the router can read
        // more parameters from it.
        if (uri!=null)
           if( Objects.equals(uri.getScheme(), "liyuanhang")){
               ActionRouter.route(this,uri.getQueryParameter("action"),uri.toString());
           }

        // The URI text takes priority, and the "JMessageExtra" bundle string is used only when no
        // URI is present. A URI that is not JSON fails in the parser below and is only logged.
        String data = null;
        if (getIntent().getData() != null)
        {
            data = getIntent().getData().toString();
        }

        Log.w(TAG, "极光获取消息1--msg content is " + data);
        if (TextUtils.isEmpty(data))
        {
            if (getIntent().getExtras() != null)
            {
                data = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        Log.w(TAG, "极光获取消息2--msg content is " + data);
        if (!TextUtils.isEmpty(data))
        {
            Log.d(TAG, "极光--用户点击打开了通知");

            try{
                JSONObject json = new JSONObject(data);
                String msgId = json.optString(MSG_ID);
                // `optInt` returns 0 when the field is absent, and `platformName` maps 0 to its
                // default label.
                byte rom = (byte)json.optInt(ROM_TYPE);
                String title = json.optString(N_TITLE);
                String content = json.optString(N_CONTENT);
                String extras = json. optString(N_EXTRAS);
                LogUtils.e(TAG,
                        "msgId:" + msgId +
                        "\ntitle:" + title +
                                "\ncontent:"+content +
                                "\nextras:" + extras +
                                "\nplatform:" +
                                platformName(rom));

                // Tells the push SDK that the user opened this message, using the same message id
                // and ROM type that were parsed above.
                JPushInterface.reportNotificationOpened(this, msgId, rom);
            }
            catch (JSONException e) {
                Log.w(TAG, "parse notification error");
            }
        }
    }


    /**
     * Turning the mode on adds a new `MainSimpleFragment` to the concise container on top of the
     * tabs. Turning it off removes that fragment. The second argument of `setupImmersionBar`
     * follows the mode. The container's visibility is set last, so it is always updated in both
     * cases.
     */
    private void setSimpleMode(boolean enable){
        if (enable){
            setupImmersionBar(true, true, 0, false);
            if (null != simpleFragment) {
                simpleFragment = null;
            }
            simpleFragment = new MainSimpleFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(binding.conciseFragment.getId(), simpleFragment, "MainConciseFragment");
            // This commit runs asynchronously and tolerates being called after state was saved.
            // The fragment may therefore attach slightly after the container becomes visible.
            transaction.commitAllowingStateLoss();

        }else {
            removeFragment(simpleFragment);
            simpleFragment = null;
            setupImmersionBar(true, false, 0, false);

        }

        binding.conciseFragment.setVisibility(enable?View.VISIBLE:View.GONE);

    }

    /**
     * `audioLayout` leads to `onVideoTabClick`, which shows the dramas tab, and `memberLayout`
     * leads to the listen tab. The layout names do not match the tab contents, so follow these
     * mappings rather than the names.
     */
    private void bindClickListeners() {
        //点击首页
        binding.videoLayout.setOnClickListener(this::onHomeTabClick);
        //点击短视频
        binding.selectionsLayout.setOnClickListener(this::onSelectionsTabClick);

        //点击戏曲大全
        binding.audioLayout.setOnClickListener(this::onVideoTabClick);
        //点击听戏
        binding.memberLayout.setOnClickListener(this::onMemberTabClick);
        //点击我的
        binding.mineLayout.setOnClickListener(this::onMineTabClick);

        //点击主页浮标
        binding.homePendant.setPendantClickListener(new PendantView.OnPendantClickListener() {
            @Override
            public void onPendantClick(View v) {
                if (pendantPopup!=null)
                {
                    // A "voucher" pendant fetches the activity's coupons for a logged-in user and
                    // asks a guest to log in. Any other element type is handed to `openPopup`.
                    if (pendantPopup.eleType.equals("voucher")){
                        if (AppManager.getInstance().getClient().isLogin())
                            CouponManager.getInstance().fetchActivityCoupons(pendantPopup.getEleValue());
                        else OpenActivityUtil.fromActivity(MainActivity.this).ensureLoginInfo(false);
                    }
                    else  OpenActivityUtil.fromActivity(MainActivity.this).openPopup(pendantPopup);
                }
            }
        });
    }

    /**
     * The presenter and its callback are created once and reused for every later activity id. On
     * success the coupons of the first activity become the queue and "clickWindow" is stored.
     * `receiveNextCoupon` runs even when the response is unsuccessful. In that case
     * `pendingCoupons` keeps its earlier value, which is null on the first call and gives the "no
     * coupons" toast.
     */
    private void showActivityCoupon(String eleValue){
        if (TextUtils.isEmpty(eleValue)){
            ToastHelper.showToast("没有活动id");
            return;
        }
        if (couponActPresenter==null) {
            couponActPresenter=new ActiCouponPresenter(new ApiRepository());
            couponActPresenter.setView(new BaseViewDelegate<CouponActResponse>() {
                @Override
                public void onSuccess(CouponActResponse response) {

                    if (response!=null &&response.isSuccess()&&response.getJsonData()!=null&&response.getJsonData().size()>0){
                        pendingCoupons=response.getJsonData().get(0).getCoupons();
                        SPStaticUtils.put("clickWindow",true);
                    }

                    receiveNextCoupon();
                }

                @Override
                public void onFailed(String message) {
                    showEmpty();
                }
            });
        }

        couponActPresenter.requestCoupon(eleValue);
    }

    /**
     * Both flags are set together, so `tryDispatchDataReady` always fires here. The page-data path
     * alone therefore posts `MainDataSuccessEvent`, whether the page load succeeded or failed.
     */
    private void markPageDataReady() {
        pageDataReady = true;
        sectDataReady = true;

        tryDispatchDataReady();

    }

    /**
     * Every fragment the manager holds is removed synchronously first, including ones restored
     * after recreation. Later adds then cannot duplicate them. Tab fragments that are null are
     * then created. Finally the tab is chosen from `tabPosition`, which `onCreate` may have
     * restored. `switchTab` only acts if `currentTabLayout` differs from the target, which holds
     * at startup and after `onArea` clears it.
     */
    private void initFragments() {
        LogUtil.info(TAG, "initFragment: ");

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        //要立即执行
        transaction.commitNowAllowingStateLoss();


        if (homeFragment == null) {
            homeFragment = createHomeFragment();
        }
        if (audioNewFragment==null) {
            audioNewFragment = new MainAudioNewFragment();
        }

        if (videoClassFragment == null) {
            videoClassFragment = VideoClassFragment.newInstance("", "",
                    1, "hot");
        }
        if (mineFragment==null) {
            mineFragment=new MineFragment();
        }
        if (selectionsFragment==null) {
            selectionsFragment=new MainSelectionsFragment();
        }
        if (ugcFragment==null) {
            ugcFragment=new UgcFragment();
        }


        // Positions 1 to 4 pick their layout. Any other value, including the default 0, falls back
        // to the home layout.
        switchTab(tabPosition==1? binding.selectionsLayout : tabPosition==2? binding.audioLayout : tabPosition==3? binding.memberLayout : tabPosition==4? binding.mineLayout : binding.videoLayout);





    }

    /**
     * The main page is spread over shared state. Layout records go to the mine-service adapter,
     * the notice to `MineFragment`, the first dynamic record to the session id, and the first
     * extended record to `extRecFlag`. With at least three page records, the static mark fields
     * are filled. Both success and failure end in `markPageDataReady`, so home data dispatch never
     * stalls on this request.
     */
    private void loadPageData() {
        if (pagePresenter == null) {
            pagePresenter = new PagePresenter(new ApiRepository());
            pagePresenter.setView(new BaseViewDelegate<PageResponse>() {
                @Override
                public void onSuccess(PageResponse response) {

                    //用户中心
                    if (response.getPage()!=null) {
                        MineServiceAdapter.setElements(response.getPage().getLayrecs());
                    }
                    if (response.getPage()!=null&&response.getPage().getNotice()!=null&&!TextUtils.isEmpty(response.getPage().getNotice())) {
                        MineFragment.pendingSect=response.getPage().getNotice();
                    }
                    if (response.getPage()!=null&&response.getPage().getDynrecs()!=null&&response.getPage().getDynrecs().size()>0) {
                        AppConfig.sessionId=response.getPage().getDynrecs().get(0).getEleValue();
                    }

                    if (response.getPage()!=null&&response.getPage().getExtrecs()!=null&&response.getPage().getExtrecs().size()>0) {
                        extRecFlag="1".equals(response.getPage().getExtrecs().get(0).getEleValue());
                    }

                    // More than two entries are required so that indexes 0, 1 and 2 all exist. For
                    // example, two records leave the static fields at their previous values.
                    if (response.getPage()!=null&&response.getPage().getPagerecs()!=null&&response.getPage().getPagerecs().size()>2){
                        markWords1=response.getPage().getPagerecs().get(0).getMarkWords();
                        eleValue1=response.getPage().getPagerecs().get(0).getEleValue();
                        eleValue2=response.getPage().getPagerecs().get(1).getEleValue();
                        eleValue3=response.getPage().getPagerecs().get(2).getEleValue();
                    }
                    // This check runs after the page-record block. For the "douyin" channel, the
                    // layout records overwrite whatever the page records set.
                    if (AppManager.getInstance().getRepository().getChannel().equalsIgnoreCase("douyin")&&response.getPage()!=null&&response.getPage().getLayrecs()!=null&&response.getPage().getLayrecs().size()>2){
                        markWords1=response.getPage().getLayrecs().get(0).getMarkWords();
                        eleValue1=response.getPage().getLayrecs().get(0).getEleValue();
                        eleValue2=response.getPage().getLayrecs().get(1).getEleValue();
                        eleValue3=response.getPage().getLayrecs().get(2).getEleValue();
                    }


                    markPageDataReady();
                }

                @Override
                public void onFailed(String message) {
                    markPageDataReady();
                }
            });
        }

        pagePresenter.loadPageByCode(AppManager.getInstance().getCache().getMainPageCode());
    }

    /**
     * The insertion order fixes indexes 0 to 4, which the rest of the class relies on. The list is
     * never cleared, so this method must run only once, as `init` does. Before any switch, the
     * initial icons show home as selected and the other tabs as normal.
     */
    private void initBottomTabs() {
        bottomTabs.add(new BottomTabBean.Builder().setLocalName("首页").
                setLocalNormalIcon(R.drawable.look_normal).
            setLocalSelectIcon(R.drawable.look_selected).
            setLocalTextColor(R.color.color_00C0C0).
                setEleValue("home").
                build());
        bottomTabs.add(new BottomTabBean.Builder().setLocalName("短视频")
                .setLocalNormalIcon(R.drawable.video_normal)
                .setLocalSelectIcon(R.drawable.video_selected)
                .setLocalTextColor(R.color.color_A4A4A4)
                .setEleValue("shortVideo")
                .build());
        bottomTabs.add(new BottomTabBean.Builder().setLocalName("戏曲大全")
                .setLocalNormalIcon(R.drawable.listener_normal)
                .setLocalSelectIcon(R.drawable.listener_selected)
                .setLocalTextColor(R.color.color_A4A4A4)
                .setEleValue("dramas")
                .build());


        bottomTabs.add(new BottomTabBean.Builder().setLocalName("听戏")
                .setLocalNormalIcon(R.drawable.xima_normal)
                .setLocalSelectIcon(R.drawable.xima_selected)
                .setLocalTextColor(R.color.color_A4A4A4)
                .setEleValue("listenOpera")
                .build());


        bottomTabs.add(new BottomTabBean.Builder().setLocalName("我的")
                .setLocalNormalIcon(R.drawable.mine_normal)
                .setLocalSelectIcon(R.drawable.mine_selected)
                .setLocalTextColor(R.color.color_A4A4A4)
                .setEleValue("user")
                .build());


        ImageLoader.loadResourceImageScaled(R.drawable.look_selected,binding.homeTabIcon,null);
        ImageLoader.loadResourceImageScaled(R.drawable.video_normal,binding.selectionsImage,null);
        ImageLoader.loadResourceImageScaled(R.drawable.listener_normal,binding.imageView,null);

        ImageLoader.loadResourceImageScaled(R.drawable.xima_normal,binding.memberImage,null);

        ImageLoader.loadResourceImageScaled(R.drawable.mine_normal,binding.mineImage,null);

    }

    /**检测app的新版本并更新*/
    private void checkAppUpdate() {
        UpdateHelper.getInstance().setListener(new UpdateListener() {
            @Override
            public void onUpdateResult(boolean isUpdate) {
                LogUtil.info(TAG, "isUpdate: " + isUpdate);
                if (!isUpdate) loadHomePopups();
            }
            @Override
            public void onDialogDismissed(boolean installFail) {
                LogUtil.info(TAG, "installFail: " + installFail);
                if (installFail) checkAppUpdate();
            }
            @Override
            public boolean isReady() {
                return true;
            }
        });

        UpdateHelper.getInstance().checkUpdate(true);
    }

    /**加载金币任务列表*/
    private void refreshCoinTask() {
        if (coinTaskManager == null) {
            coinTaskManager = new TaskExecutor(apiHelper, this);
        }
        coinTaskManager.loadTaskList(new TaskExecutor.TaskCallback() {
            @Override
            public void onTaskLoaded(CoinDetailResponse.Task task) {}
            @Override
            public void onError(String error) {}
        });
    }


    /**切换简洁和正常模式
     *  @param isSimple true表示简洁版
     *  @param view 未使用
     */
    private void onSimpleModeSwitch(boolean isSimple, View view) {
        SettingsStore.setHaveSimple(isSimple);
        setSimpleMode( isSimple );
    }


    /**
     * When the home tab is already selected and the go-to-top label is showing, a scroll-to-top
     * event is posted. `switchTab` then returns early because the layout is unchanged. The
     * tracking numbers run from 1 to 5, while `tabPosition` runs from 0 to 4.
     */
    private void onHomeTabClick(View v) {
        if (tabPosition==0&&gotoTopShown){
            EventBus.getDefault().post(new HomeScrollToTopEvent());
        }


        switchTab(binding.videoLayout);
        //首页
        UmengTracker.getInstance().trackHomeTab(1);
    }

    private void onSelectionsTabClick(View v) {
        switchTab(binding.selectionsLayout);
        //短视频
        UmengTracker.getInstance().trackHomeTab(2);
    }

    private void onVideoTabClick(View v) {
        switchTab(binding.audioLayout);
        //戏曲大全

        UmengTracker.getInstance().trackHomeTab(3);
    }

    private void onMemberTabClick(View v) {
        switchTab(binding.memberLayout);
        //听戏
        UmengTracker.getInstance().trackHomeTab(4);
    }

    private void onMineTabClick(View v) {
        switchTab(binding.mineLayout);
        //我的
        UmengTracker.getInstance().trackHomeTab(5);
    }

    /**
     * 得到当前的IP,IP的位置,用于选择地区时的 默认
     */
    private void onIpResponse(int statusCode, String responseString, String[] headers) {
        try {
            if (responseString.contains("=")) {
                String[] response = responseString.split("=");
                responseString = response[1].trim().replace(";", "");
            }

            IPResponse json = new Gson().fromJson(responseString, IPResponse.class);
            if (null != json) {
                AppManager.getInstance().getRepository().setIp(json.getCip());
                AppManager.getInstance().getRepository().setIpCity(json.getCname());
                checkAreaChange();
            }
        } catch (Exception ignored) {}
    }

    /**
     * 处理首页弹框项的点击事件。
     * 此方法根据点击的弹框项及其配置规则，来决定显示下一个弹框或者执行相应的操作。
     *
     * @param item 表示当前显示的弹框项
     * @param dialog 当前的弹框对象
     * @param view 预留，目前未使用
     * @param clickedItem 用户点击的弹框列表项
     * @param position 点击的弹框列表项的位置
     */
    private void onPopupItemClick(PopupVo item, PopupDialog dialog, Object view, PopupVo clickedItem, int position) {
        // 如果用户没有点击到具体项，则尝试显示下一个弹框
        if (clickedItem == null) {
            showNextPopup();
            return;
        }

        // 已登录时，根据弹框项的规则记录状态
        if (AppManager.getInstance().getClient().isLogin()) {
            // Rule 1 stores the close time that `showNextPopup` compares with today. Rule 2 stores
            // a per-element clicked key, built from the same prefix and value that `showNextPopup`
            // reads. Both records, and the `dismiss` call, happen only for logged-in users.
            switch (item.getRule()) {
                case 1: // 规则1：记录关闭日期
                    MMKV.defaultMMKV().putLong("close_ad_dialog_date", System.currentTimeMillis());
                    break;
                case 2: // 规则2：记录已点击
                    MMKV.defaultMMKV().putBoolean("main_click" + item.getEleValue(), true);
                    break;
            }
            dialog.dismiss();
        }

        // 根据点击的弹框项执行相应的操作
        if (clickedItem.eleType.equals("voucher")) {
            if (AppManager.getInstance().getClient().isLogin()) {
                showActivityCoupon(clickedItem.getEleValue());
            } else {
                new OpenActivityUtil(this).ensureLoginInfo(false); // 确保用户登录信息
            }
        } else {
            new OpenActivityUtil(this).openPopup(clickedItem); // 打开弹框
        }
    }

    /**检查地区变化，必要时显示地区切换框*/
    private void checkAreaChange() {
        String ip = AppManager.getInstance().getRepository().getIp();

        if (!SettingsStore.isShowAreaChangeDialog())return;
        if (TextUtils.isEmpty(ip)) {
            HttpRequestUtil.doGet(AppManager.getInstance().getCache().getIpUrl(), this::onIpResponse);
            return;
        }
        //显示地区切换框
        if (hasAreaSelected()) {
            areaChangeDialog = new AreaChangeDialog();
            areaChangeDialog.showDialog(getSupportFragmentManager());
            SettingsStore.setShowAreaChangeDialog(false);
        }
    }

    /**
     * Both flags must be true. Nothing here resets them, so every later call also reloads the
     * favourite sects and posts the event again.
     */
    private void tryDispatchDataReady() {
        if (!sectDataReady||!pageDataReady) return;
        MainVideoTagManager.getInstance().loadLoveSects();
        EventBus.getDefault().post(new MainDataSuccessEvent());
    }

    //滑动banner
    private void showSlideBanner(View view){

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth()-(DensityUtil.dp2px(6f)*2),
                DisplayUtil.dip2px(this, 60.0f));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        viewGroup.addView(view,layoutParams);
        // The view has not been laid out yet, so `getHeight()` reads 0 here and in both animators.
        // The slide therefore starts and ends at a translation of 0.
        view.setTranslationY(-view.getHeight());
        view.setVisibility(View.VISIBLE);

        int finalHeight = DisplayUtil.dp2px(this, ScreenHelper.isTallScreen(this)?90:70);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -view.getHeight(), finalHeight);

        animator.setDuration(500);
        ObjectAnimator slideOutAnimator = ObjectAnimator.ofFloat(view, "translationY", finalHeight, -view.getHeight());
        slideOutAnimator.setDuration(500);
        slideOutAnimator.setStartDelay(5000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                slideOutAnimator.start();
            }
        });
        slideOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.INVISIBLE);
                ((ViewGroup) getWindow().getDecorView()).removeView(view);
            }
        });
        animator.start();
    }

    //根据VideoActivity标记显示广告
    private void showVideoAd(){
        if(SPUtils.getInstance().getBoolean("VideoActivity",false)){
            AppAdManager.getInstance().showOpenAd(this, DRInterAd.interSlotIdAlt, new VisibilityListener() {
                @Override
                public void onShow() {
                }

                @Override
                public void onClose() {

                }
            });
            SPUtils.getInstance().put("VideoActivity",false);
        }

    }


    //领取优惠券
    private void receiveNextCoupon() {
        if (pendingCoupons == null) {
            ToastHelper.showToast("没有可以领取的优惠券");
            return;
        }
        if (pendingCoupons.isEmpty()){
            ToastHelper.showToast("会员和优惠券已到账，可在“我的”页面查看");
            return;
        }
        CouponActVo couponVo = pendingCoupons.remove(0);
        // A null entry has already been removed from the queue, so the chain ends silently and
        // skips the coupons after it.
        if (couponVo == null) return;

        String couponId = couponVo.getCouponId();
        couponType = couponVo.getType();
        if (couponReceivePresenter == null) {
            couponReceivePresenter = new CouponReceivePresenter(new ApiRepository());
            couponReceivePresenter.setView(new BaseViewDelegate<CouponReceiveResponse>() {
                @Override
                public void onSuccess(CouponReceiveResponse result) {
                    if (result!=null) {
                        SPStaticUtils.put("can_receive_douyin", true);
                        if ((result.isSuccess() && !TextUtils.isEmpty(result.getCouponCode())) ) {
                            // Type 2 coupons come back as a redeemable code and are redeemed at
                            // once through `convertCode`. Other types are finished by the receive
                            // call itself.
                            if (couponType == 2) { //兑换码优惠券
                                convertCode(result.getCouponCode());
                            }
                            continueReceiving();
                            ToastHelper.showToast("会员和优惠券已到账，可在“我的”页面查看");
                        }
                        else ToastHelper.showToast(result.getText());
                    }
                }

                @Override
                public void onFailed(String error) {
                    ToastUtils.showShort(error);
                }

                // 继续领取下一个优惠券
                private void continueReceiving() {
                    receiveNextCoupon();
                }
            });
        }
        couponReceivePresenter.receive(couponId);
    }
    /**
     * Called from `init` and again when the network is ready. `setView` is replaced on every call,
     * so the later answer uses a fresh delegate. The page is expected to have at least five
     * floors. Floor 4 holds the tab styling and floor 1 replaces the page list in
     * `NewPageManager`.
     */
    private void loadNewPage(){
        if (newPagePresenter == null) {
            newPagePresenter = new NewPagePresenter(apiHelper);
        }
        newPagePresenter.setView(new BaseViewDelegate<NewPageResponse>() {
            @Override
            public void onSuccess(NewPageResponse response) {
                if(response==null ||response.page ==null) return;
                if (!response.page.floors.get(4).data.isEmpty()) {
                    applyNewPageFloors(response.page.floors.get(4).data);
                }
                if (!response.page.floors.get(1).data.isEmpty()) {

                    NewPageManager.getInstance().pages.clear();
                    NewPageManager.getInstance().pages.addAll(response.page.floors.get(1).data);
                }


            }

            @Override
            public void onFailed(String message) {

            }

        });
        newPagePresenter.loadByPageCode("MB_lyhAPP_default");
    }

    /**
     * Selected sects (`isset` equal to 1) come first, then unselected ones (`isset` equal to 0).
     * Sects with a blank code or any other `isset` value are dropped. For example, A(0), B(1) and
     * C(1, no code) become [B, A]. The same list becomes both the selected and the full set. Page
     * data is loaded after either outcome, so the main page request always waits for this one.
     */
    private void loadLocalSects() {
        if (localSectPresenter == null) {

            localSectPresenter = new RecommendLocalSectPresenter(apiHelper);
            localSectPresenter.setView(new BaseViewDelegate<LocalSectResponse>() {
                @Override
                public void onSuccess(LocalSectResponse response) {
                    if (response!=null&&response.getSects()!=null){
                        List<SectVo> list=new ArrayList<>();
                        for (int i = 0; i < response.getSects().size(); i++) {
                            if (1==response.getSects().get(i).getIsset()&&!TextUtils.isEmpty(response.getSects().get(i).getCode()))list.add(response.getSects().get(i));
                        }

                        for (int i = 0; i < response.getSects().size(); i++) {
                            if (0==response.getSects().get(i).getIsset()&&!TextUtils.isEmpty(response.getSects().get(i).getCode()))list.add(response.getSects().get(i));
                        }
                        MainVideoTagManager.getInstance().setSelectedSects(list);
                        MainVideoTagManager.getInstance().setAllSects(list);
                    }

                    // 加载页面数据

                    loadPageData();
                }

                @Override
                public void onFailed(String error) {
                    LogUtil.info(TAG, "onFailed: ");
                    // 加载页面数据

                    loadPageData();
                }
            });
        }

        localSectPresenter.loadLocalSects();
    }




    private void loadSectList() {
        if (null == sectListPresenter) {
            sectListPresenter = new SectListPresenter(apiHelper);
            sectListPresenter.setView(new BaseViewDelegate<GetSectListResponse>(this) {
                @Override
                public void onSuccess(GetSectListResponse result) {
                    sectDataReady = true;

                    MainVideoTagManager.getInstance().setAllSects(result.getSects());
                    tryDispatchDataReady();
                }
                @Override
                public void onFailed(String error) {
                    sectDataReady = true;

                    showNoNetwork();
                    tryDispatchDataReady();
                }
            });
        }

        sectListPresenter.loadSectList(1);
    }

    /**
     * The old index is captured before `tabPosition` is overwritten. `updateBottomIcons` needs
     * both indexes to select the new tab and restore the old one. `currentTabLayout` is updated
     * only after the icons and fragments, because the early return above compares against it.
     */
    private void switchTab(ConstraintLayout targetLayout) {
        int currentTab = tabPosition;
        //如果当前已选中的Tab是点击的Tab，则不执行切换操作
        if (targetLayout == currentTabLayout)
        {
            return;
        }
        Fragment targetFragment = null;
        String pageName = null;
        if (targetLayout == binding.videoLayout)
        {
            //首页模块
            targetFragment = homeFragment;
            // `HOME_TAB_INDEX` is 1, so the home tab is stored as position 0.
            tabPosition = HOME_TAB_INDEX - 1;
            pageName = "视频";

        }
        else if (targetLayout == binding.selectionsLayout)
        {
            //短视频
            targetFragment = ugcFragment;
            tabPosition = 1;
            pageName = "选段";
        }
        else if (targetLayout == binding.audioLayout)
        {
            //戏曲大全
            targetFragment = videoClassFragment;
            tabPosition = 2;
            pageName = "音频";
        }
        else if (targetLayout == binding.memberLayout)
        {
            //听戏
            targetFragment = audioNewFragment;
            tabPosition = 3;
            pageName = "会员";
        }
        else if (targetLayout == binding.mineLayout)
        {
            //个人中心
            targetFragment = mineFragment;
            tabPosition = 4;
            pageName = "我的";
        }

        // The server-supplied normal name is reported when present, and the bundled local name
        // otherwise.
        StatisticsReport.getInstance().reportSimpleWithType("HomeBottom",TextUtils.isEmpty(bottomTabs.get(tabPosition).normalName)?bottomTabs.get(tabPosition).localName:bottomTabs.get(tabPosition).normalName,null);


        //如果点击的不是首页Tab，则隐藏首页浮标
        if (tabPosition > HOME_TAB_INDEX-1)
        {
            binding.homePendant.setVisibility(View.GONE);
        }
        else if (tabPosition == HOME_TAB_INDEX-1)
        {
            if (pendantPopup!=null)
                if (pendantPopup.getRule()==0) {
                    if (BaseApp.isForeground)binding.homePendant.setVisibility(View.GONE);
                    else binding.homePendant.setVisibility(View.VISIBLE);
                }else if (pendantPopup.getRule()==1) {
                    if (DateUtil.isToday(MMKV.defaultMMKV().getLong("close_pendant_date", 0L))) {
                        binding.homePendant.setVisibility(View.GONE);
                    } else binding.homePendant.setVisibility(View.VISIBLE);
                }
        }

        updateBottomIcons(targetLayout,currentTabLayout,currentTab);

        // Skipped on the very first switch, when no tab was selected before, so startup is not
        // counted as a user tab change.
        if (currentTabLayout!=null)
        {
            AnalyticsTracker.getInstance().trackEvent("mainBottom", "type", pageName);
        }

        //更新页面切换
        switchFragment(currentFragment, targetFragment);
        //更新
        currentTabLayout = targetLayout;
        // Decides again whether the bottom play bar belongs on the new tab.
        toggleAudioControl(false);

    }


    private boolean hasAreaSelected(){
        return !TextUtils.isEmpty(AreaChangeDialog.getHintArea());
    }

    private boolean isSelectionsFragment(Fragment fragment){
        return fragment==selectionsFragment;
    }

    private BaseFragment createHomeFragment(){
        return  MainVideoStandardFragment.newInstance();
    }

    /**加载首页弹框*/
    private void loadHomePopups() {
        PopupListManager.getInstance().loadPopups(2,new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (response.isSuccess()) {
                    popupQueue = response.getPopups();
                    showNextPopup();
                    loadInterstitialAd(true);
                }else {
                    onFailed("无首页弹框才广告");
                }
            }

            @Override
            public void onFailed(String error) {
                loadInterstitialAd(false);
            }
        });
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch. Only the item-click handler
     * or the dialog's own controls end it.
     */
    private void showPopup(PopupVo item) {

        PopupDialog popup = new PopupDialog(this);
        popup.setPopupList(item);
        // 点击广告图
        popup.setItemClickListener((view, clickedItem, position) ->
                onPopupItemClick(item, popup, view, clickedItem, position));
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
    }

    /***
     * 依次显示首页弹框，只有达到rule的要求才显示
     */
    private void showNextPopup() {
        if (popupQueue != null && popupQueue.size() > 0) {
            PopupVo item = popupQueue.remove(0);
            if (item.getRule () == 0 &&  ! BaseApp.skipPopup) showPopup(item);   // 规则0：直接显示
            else if (item.getRule() == 1) {           // 规则1：当天关闭过则不显示
                if (!DateUtil.isToday(MMKV.defaultMMKV().getLong("close_ad_dialog_date", 0))) showPopup(item);
            } else if (item.getRule() == 2) {    // 规则2：点击过则不显示
                if (!MMKV.defaultMMKV().getBoolean("main_click" + item.getEleValue(), false)) showPopup(item);
            }
        }
    }


    /**
     * @param enable 未使用
     */
    public void setStatusBarFlag(boolean enable) {}

    private void showGoStoreDialog(){
        GoStoreDialog goStoreDialog = new GoStoreDialog(this);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(goStoreDialog).show();
    }

    /**
     * The province and city codes stored here feed `buildReportInfo`. A failure keeps whatever
     * codes the repository already holds.
     */
    private void loadProvince() {
        if (provincePresenter == null) {
            provincePresenter = new ProvincePresenter(apiHelper);
            provincePresenter.setView(new BaseViewDelegate<ProvinceResponse>(this) {
                @Override
                public void onSuccess(ProvinceResponse result) {
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        AppManager.getInstance().getRepository().setProvinceCode(result.getData().getProvinceCode());
                        AppManager.getInstance().getRepository().setCityCode(result.getData().getCityCode());
                    }
                }

                @Override
                public void onFailed(String error) {}

            });
        }
        provincePresenter.loadProvinces();
    }

    /**
     * Holds the last key. A `tabPosition` outside 0 to 4 leaves the previous key in place.
     */
    String tabStatKey = "";

    /**记录Tab页面统计*/
    private void reportTabView(boolean isExit) {
        //简洁版不做标准版统计
        if (SettingsStore.isHaveSimple()) {
            LogUtils.e("fragment埋点-标准版埋点中断---简洁版埋点中");
            return;
        }

        switch (tabPosition) {
            case 0:
                tabStatKey = "主页_首页tab";
                break;
            case 1:
                tabStatKey = "主页_短视频tab";
                break;
            case 2:
                tabStatKey = "主页_戏曲大全tab";
                break;
            case 3:
                tabStatKey = "主页_听戏tab";
                break;
            case 4:
                tabStatKey = "主页_我的tab";
                break;
        }

        if (isExit) {
            UmengTracker.getInstance().onFragmentPause(tabStatKey, this);
        } else UmengTracker.getInstance().onFragmentResume(tabStatKey, this);
    }

    @NonNull
    private static CommonInfo buildReportInfo() {
        CommonInfo info = new CommonInfo();
        info.setDeviceId(TextUtils.isEmpty(AppInfoUtils.getStoredOaid())?AppManager.getInstance().getRepository().getDeviceId():AppInfoUtils.getStoredOaid());
        info.setUserId(AppManager.getInstance().getClient().getUserId());
        info.setUserType(AppManager.getInstance().getClient().isVip() ? "VIP用户" : AppManager.getInstance().getClient().isLogin()?"普通用户":"游客");
        info.setProvince(AppManager.getInstance().getRepository().getProvinceCode());
        info.setCity(AppManager.getInstance().getRepository().getCityCode());
        return info;
    }

    /**
     * The branch depends only on whether the new tab has a server `normalName`. In the local
     * branch the new tab gets its selected drawable and teal colour, and the previous tab, when
     * different, goes back to its normal drawable and grey. The server branch does the same
     * through `updateTabStyle`. Only the home text is reset in the local branch, because the
     * go-to-top mode may have replaced it.
     */
    private void updateBottomIcons(ConstraintLayout targetLayout,ConstraintLayout previousLayout,int currentTab) {

        BottomTabBean bottomBean=bottomTabs.get(tabPosition);
        BottomTabBean previousBottomBean=bottomTabs.get(currentTab);

        boolean noContainName=TextUtils.isEmpty(bottomBean.normalName);
        //没有新页面Icon和文字，使用本地资源
        if (noContainName){
            if (bottomBean.eleValue.equals("home")){
                ImageLoader.loadResourceImageScaled(bottomBean.localSelectedIcon,
                        binding.homeTabIcon,
                        null);
                binding.homeTabText.setText(bottomBean.localName);
                binding.homeTabText.setTextColor(getColor(R.color.color_00C0C0));
            }else if (bottomBean.eleValue.equals("shortVideo")){
                ImageLoader.loadResourceImageScaled(bottomBean.localSelectedIcon,
                        binding.selectionsImage,
                        null);
                binding.selectionsText.setTextColor(getColor(R.color.color_00C0C0));
            }
            else if(bottomBean.eleValue.equals("dramas")){
                ImageLoader.loadResourceImageScaled(bottomBean.localSelectedIcon,
                        binding.imageView,
                        null);
                binding.audioTabText.setTextColor(getColor(R.color.color_00C0C0));
            }
            else if(bottomBean.eleValue.equals("listenOpera")){
                ImageLoader.loadResourceImageScaled(bottomBean.localSelectedIcon,
                        binding.memberImage,
                        null);
                binding.memberTabText.setTextColor(getColor(R.color.color_00C0C0));
            }
            else if(bottomBean.eleValue.equals("user")){
                binding.mineImage.setImageResource(bottomBean.localSelectedIcon);
                ImageLoader.loadResourceImageScaled(bottomBean.localSelectedIcon,
                        binding.mineImage,
                        null);
                binding.mineTabText.setTextColor(getColor(R.color.color_00C0C0));
            }
            //恢复上一个Tab为未选中
            if (tabPosition!=currentTab){
                if (currentTab==0){
                    ImageLoader.loadResourceImageScaled(previousBottomBean.localNormalIcon,
                            binding.homeTabIcon,
                            null);
                    binding.homeTabText.setTextColor(getColor(R.color.color_A4A4A4));


                }else if (currentTab==1){
                    ImageLoader.loadResourceImageScaled(previousBottomBean.localNormalIcon,
                            binding.selectionsImage,
                            null);
                    binding.selectionsText.setTextColor(getColor(R.color.color_A4A4A4));
                }
                else if (currentTab==2){


                    ImageLoader.loadResourceImageScaled(previousBottomBean.localNormalIcon,
                            binding.imageView,
                            null);
                    binding.audioTabText.setTextColor(getColor(R.color.color_A4A4A4));
                }
                else if (currentTab==3){
                    ImageLoader.loadResourceImageScaled(previousBottomBean.localNormalIcon,
                            binding.memberImage,
                            null);
                    binding.memberTabText.setTextColor(getColor(R.color.color_A4A4A4));
                }
                else if (currentTab==4){
                    ImageLoader.loadResourceImageScaled(previousBottomBean.localNormalIcon,
                            binding.mineImage,
                            null);
                    binding.mineTabText.setTextColor(getColor(R.color.color_A4A4A4));
                }
            }

        }
        //拥有新页面icon和文字
        else {
            if (bottomBean.eleValue.equals("home")){


                updateTabStyle(binding.homeTabIcon,binding.homeTabText,bottomBean,tabPosition==0);

            }else if (bottomBean.eleValue.equals("shortVideo")){

                updateTabStyle(binding.selectionsImage,binding.selectionsText,bottomBean,tabPosition==1);
            }
            else if(bottomBean.eleValue.equals("dramas")){

                updateTabStyle(binding.imageView,binding.audioTabText,bottomBean,tabPosition==2);
            }
            else if(bottomBean.eleValue.equals("listenOpera")){

                updateTabStyle(binding.memberImage,binding.memberTabText,bottomBean,tabPosition==3);
            }
            else if(bottomBean.eleValue.equals("user")){

                updateTabStyle(binding.mineImage,binding.mineTabText,bottomBean,tabPosition==4);
            }
            //恢复上一个Tab为未选中
            if (tabPosition!=currentTab){
                if (currentTab==0){

                    updateTabStyle(
                            binding.homeTabIcon,binding.homeTabText,previousBottomBean,false);

                }else if (currentTab==1){

                    updateTabStyle(
                            binding.selectionsImage,binding.selectionsText,previousBottomBean,false);
                }
                else if (currentTab==2){

                    updateTabStyle(
                            binding.imageView,binding.audioTabText,previousBottomBean,false);
                }
                else if (currentTab==3){

                    updateTabStyle(
                            binding.memberImage,binding.memberTabText,previousBottomBean,false);
                }
                else if (currentTab==4){

                    updateTabStyle(
                            binding.mineImage,binding.mineTabText,previousBottomBean,false);
                }
            }



        }
        // The short-video tab uses a black bottom bar and a light status-bar font. Every other tab
        // restores white and the default immersion setup.
        if (targetLayout==binding.selectionsLayout){

            binding.bottomLayout.setBackgroundResource(R.color.color_ff000000);
            //选段页
            ImmersionBar.with(this)
                    .fullScreen(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.color_ff000000)
                    .init();
        }else {
            binding.bottomLayout.setBackgroundResource(R.color.color_ffffffff);
            setupImmersionBar(true, isImmersionEnabled(), 0, false);
        }

        // Re-posting the stored state makes `showGotoTopIcon` restore the home label when the user
        // returns to home. Since this runs on the main thread, the MAIN-mode subscriber receives
        // it immediately.
        EventBus.getDefault().post(new ShowGoToTopEvent(gotoTopShown));



    }

    /**
     * `init` calls this only when the repository has no device uid. A successful result is kept
     * both in the repository and in preferences.
     */
    private void loadDeviceUid() {
        if (deviceUidPresenter == null) {
            deviceUidPresenter = new DeviceUidPresenter(new BaseViewDelegate<DeviceUidResponse>() {
                @Override
                public void onSuccess(DeviceUidResponse response) {
                    if (response != null && response.isSuccess()) {
                        AppManager.getInstance().getRepository().setDeviceUid(response.getDevUid());
                        AppPreferences.getInstance().putString("device_uid", response.getDevUid());
                    }
                }

                @Override
                public void onFailed(String error) {
                }
            });
        }
        deviceUidPresenter.fetchUid();
    }

    /**
     * Each entry is matched to its fixed tab slot by `eleValue`. The selected flag is `tabPosition
     * == i`, where `i` is the entry's index in the server list. That list must therefore follow
     * the same order as `bottomTabs` for the right tab to appear selected.
     */
    private void applyNewPageFloors(List<NewPageResponse.Data> data) {
        if (data == null || data.isEmpty()) return;
        for (int i = 0; i < data.size(); i++) {

            if (data.get(i).eleValue.equals("home")){
                applyTabData(binding.homeTabIcon,binding.homeTabText,data.get(i),tabPosition==i,0);
            }
            if (data.get(i).eleValue.equals("shortVideo")){
                applyTabData(binding.selectionsImage,binding.selectionsText,data.get(i),tabPosition==i,1);
            }
            if (data.get(i).eleValue.equals("dramas")){
                applyTabData(binding.imageView,binding.audioTabText,data.get(i),tabPosition==i,2);
            }
            if (data.get(i).eleValue.equals("listenOpera")){
                applyTabData(binding.memberImage,binding.memberTabText,data.get(i),tabPosition==i,3);
            }
            if (data.get(i).eleValue.equals("user")){
                applyTabData(binding.mineImage,binding.mineTabText,data.get(i),tabPosition==i,4);
            }

        }
    }

    /**
     * `imgDesA` holds "name;colour" for the normal state and `imgDesB` for the selected state. For
     * example, "Home;#A4A4A4" gives normalName "Home" and normalTextColor "#A4A4A4". Each needs at
     * least two parts. Once `normalName` is set, `updateBottomIcons` takes its server branch for
     * this tab.
     */
    private void applyTabData(ImageView imageView, TextView textView, NewPageResponse.Data data, boolean b,int i) {
        BottomTabBean bottomBean=bottomTabs.get(i);
        if (bottomBean!=null&&bottomBean.eleValue.equals(data.eleValue)){
            String[] c = data.imgDesB.split(";");
            String[] d = data.imgDesA.split(";");
            bottomBean.normalName = d[0];

            bottomBean.selectedName = c[0];
            bottomBean.normalTextColor = d[1];
            bottomBean.selectedTextColor = c[1];
            bottomBean.normalIcon = data.imageVA;

            bottomBean.selectedIcon = data.imageVB;
            bottomTabs.set(i,bottomBean);

            updateTabStyle(imageView,textView,bottomBean, b);
        }



    }

    /**
     * The mode applied on confirm is `isFromSwitch` itself. A call with true switches to simple
     * mode, and a call with false switches back to standard mode.
     */
    public void showShareDialog(View view,boolean isFromSwitch,String markWord) {

        UmengTracker.getInstance().trackSimpleMode(isFromSwitch);
        PopupHelper.showSwitchPopup(
                this,
                markWord,
                R.layout.simple_select_dialog,
                view,
                isFromSwitch,
                v -> onSimpleModeSwitch(isFromSwitch, v));
    }

    //获取首页扶摇板块数据
    public void loadFloorData(MainVideoTabFragment.PageCallback callback) {
        if (floorPagePresenter == null) {
            floorPagePresenter = new PagePresenter(new ApiRepository());
            floorPagePresenter.setView(new BaseViewDelegate<PageResponse>() {

                @Override
                public void onSuccess(PageResponse response) {
                if (response.getPage()!=null&&response.getPage().getFloors()!=null&&response.getPage().getFloors().size()>0){
                    callback.onChoose(response.getPage().getFloors().get(0).get(0).getImageVA(),response.getPage().getFloors().get(0).get(0).getImgDesA());
                }else {
                    callback.onCancel();
                }
                }

                @Override
                public void onFailed(String message) {
                    callback.onCancel();
                }
            });
        }

        floorPagePresenter.loadPageByCode(AppManager.getInstance().getCache().getFloorPageCode());
    }

    /**
     * Only when home is the current tab, clearing `currentTabLayout` stops `switchTab` from
     * returning early, so the new instance is shown at once. On other tabs the new instance is
     * shown on the next home switch.
     */
    public void refreshHomeFragment() {
        homeFragment=null;
        homeFragment=  MainVideoStandardFragment.newInstance();
        if (tabPosition==0){
            currentTabLayout=null;
            switchTab(binding.videoLayout);
        }
    }

    /**
     * Checks the network type every second on the root view's queue until it is no longer 0, with
     * no limit on retries. Only then does it start the update check, local sects with page data
     * after them, the pendant and the tab-styling page.
     */
    protected void waitForNetworkInit(){
        if (NetworkStateUtil.getNetworkType(ActivityUtils.getTopActivity()) == 0) {
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    waitForNetworkInit();
                }
            }, 1000);
        }
        else {

            checkAppUpdate();

            loadLocalSects();
            loadPendantPopup();
            loadNewPage();


        }
    }

    // 加载浮标
    private void loadPendantPopup() {
        PopupListManager.getInstance().loadPopups(12, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (response != null && response.getPopups() != null && response.getPopups().size() > 0) {
                    if (tabPosition == 0) {
                        pendantPopup = response.getPopups().get(0);
                        binding.homePendant.setAdPopupVo(pendantPopup);
                        binding.homePendant.setPendantIcon(pendantPopup.getImage());
                        if (pendantPopup.getRule() == 0) {
                            if (! BaseApp.isForeground) binding.homePendant.setVisibility(View.VISIBLE);
                            else binding.homePendant.setVisibility(View.GONE);
                        } else if (pendantPopup.getRule() == 1) {
                            if (! DateUtil.isToday(MMKV.defaultMMKV().getLong("close_pendant_date", 0L))) binding.homePendant.setVisibility(View.VISIBLE);
                            else binding.homePendant.setVisibility(View.GONE);
                        }
                    } else binding.homePendant.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
            }

        });
    }

    //加载广告配置
    private void loadInterstitialAd(boolean b) {
        LogUtil.info(TAG, "showNewInterAd: ");
        PagePresenter presenter = new PagePresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<PageResponse>() {
            // 渠道匹配且版本号相同或标记为n时不显示广告，同时读取前台广告配置
            private boolean isAdBlocked(List<ElementVo> list) {
                try {
                    Iterator<ElementVo> iterator = list.iterator();
                    boolean blocked = false;
                    while (iterator.hasNext()) {
                        String markWords = iterator.next().getMarkWords();
                        if (!TextUtils.isEmpty(markWords)) {
                            String[] parts = markWords.split("_");
                            if (parts.length > 0) {
                                String key = parts[0];
                                Log.i(TAG, "notShowAd: key= " + key);
                                boolean channelMatched = isCurrentChannel(key);
                                // The loop starts at 0 while `i > 0` skips the key itself. A
                                // non-matching channel ends the loop at once.
                                for (int i = 0; channelMatched && i < parts.length; i++) {
                                    if (i > 0 && (isCurrentVersion(parts[i]) || isDisabledFlag(parts[i]))) {
                                        blocked = true;
                                        break;
                                    }
                                }
                                if ("KeyAdForeground".equalsIgnoreCase(key)) {
                                    for (int i = 1; i < parts.length; i++) {
                                        try {
                                            String value = parts[i];
                                            Log.i(TAG, "notShowAd:value=  " + value);
                                            if (!TextUtils.isEmpty(value)) {
                                                int intValue = Integer.valueOf(value);
                                                AppAdManager.getInstance().setForegroundAdValue(intValue);
                                                break;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return blocked;
                } catch (Exception e) {
                    return false;
                }
            }

            // 渠道匹配且版本号相同或标记为n时返回true
            private boolean isPageAdBlocked(List<ElementVo> list) {
                try {
                    Iterator<ElementVo> iterator = list.iterator();
                    boolean blocked = false;
                    while (iterator.hasNext()) {
                        String markWords = iterator.next().getMarkWords();
                        if (!TextUtils.isEmpty(markWords)) {
                            String[] parts = markWords.split("_");
                            if (parts.length > 0) {
                                String key = parts[0];
                                Log.i(TAG, "notShowAd: key= " + key);
                                boolean channelMatched = isCurrentChannel(key);
                                for (int i = 0; channelMatched && i < parts.length; i++) {
                                    if (i > 0 && (isCurrentVersion(parts[i]) || isDisabledFlag(parts[i]))) {
                                        blocked = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    return blocked;
                } catch (Exception e) {
                    return false;
                }
            }

            private void parseDownloadCount(List<ElementVo> list) {
                for (ElementVo vo : list) {
                    String markWords = vo.getMarkWords();
                    if (!TextUtils.isEmpty(markWords) && markWords.contains("_")) {
                        String[] parts = markWords.split("_");
                        if (parts.length > 1 && isDownloadCountKey(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                            Integer.valueOf(parts[1]);
                        }
                    }
                }
            }

            @Override
            public void onSuccess(PageResponse response) {
                boolean blocked = false;
                if (response != null && response.isSuccess()) {
                    PageVo page = response.getPage();
                    if (page != null) {
                        if (page.getLayrecs() != null) {
                            if (page.getLayrecs().size() > 1) {
                                showTopFlag = "1".equals(page.getLayrecs().get(1).getEleValue());
                            }
                            if (!page.getLayrecs().isEmpty()) {
                                showRecommendFlag = "1".equals(page.getLayrecs().get(0).getEleValue());
                            }
                        }
                        blocked = isAdBlocked(page.getExtrecs());
                        AppAdManager.getInstance().setAdBlocked(blocked);
                        AppAdManager.getInstance().setPageAdBlocked(isPageAdBlocked(page.getPagerecs()));
                    }
                }
                interAdAllowed = !blocked;
            }

            private boolean isCurrentChannel(String key) {
                return !TextUtils.isEmpty(AppManager.getInstance().getRepository().getChannel())
                        && AppManager.getInstance().getRepository().getChannel().equalsIgnoreCase(key);
            }

            // Compares the decimal text of the running version code, so "120" matches version 120,
            // but "0120" does not.
            private boolean isCurrentVersion(String value) {
                return ("" + AppUtils.getAppVersionCode()).equals(value) && !TextUtils.isEmpty(value);
            }

            private boolean isDisabledFlag(String value) {
                return !TextUtils.isEmpty(value) && value.equalsIgnoreCase("n");
            }

            private boolean isDownloadCountKey(String key) {
                return "downloadCount".equalsIgnoreCase(key);
            }

            @Override
            public void onFailed(String message) {}
        });
        presenter.loadPageByCode("lyh-gromore-ad");
    }

    /**
     * Uses only the first popup of type 22. Message types 1 and 2 show their text as the title,
     * and any other type loads the popup image. A tap opens the popup's target, and the view is
     * then shown as a slide-in banner.
     */
    private void loadPushMail() {
        PopupListManager.getInstance().loadPopups(22, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                LogUtil.debug(TAG,"getPushMail1111: "+response);
                if (response != null && response.isSuccess()) {
                    List<PopupVo> popups = response.popups;
                    if (popups != null && !popups.isEmpty() ) {

                        PopupVo popupVo = response.popups.get(0);
                        if (popupVo != null){

                            PushmailView pushmailView = new PushmailView(MainActivity.this);
                            LogUtil.debug(TAG,"getPushMail222: "+popupVo);

                            if (popupVo.msgType ==1 || popupVo.msgType ==2){
                                pushmailView.setTitle(popupVo.msgText);
                            }else {
                                ImageLoader.loadImage(popupVo.getImage(),pushmailView.getPushImageView());
                            }
                            pushmailView.setBackground(MainActivity.this,getResources().getColor(R.color.home_main));
                            pushmailView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new OpenActivityUtil(MainActivity.this).openPopup(popupVo);
                                }
                            });
                            showSlideBanner(pushmailView);
                        }

                    }
                }

            }

            @Override
            public void onFailed(String msg) {
                LogUtil.debug(TAG,"getPushMail3333: "+msg );
            }

        });


    }

    /**
     * `initBottomTabs` must come before `initView` and `initFragments`, because both read
     * `bottomTabs`. `initFragments` removes every existing fragment, so anything added before it
     * would be lost. Network-dependent loading is left to `waitForNetworkInit`. Area checking,
     * device uid, user sync and push registration follow without waiting.
     */
    public void init() {
        initBottomTabs();
        setupImmersionBarDefault();


        loadNewPage();
        registerEventBus();

        initView();

        loadProvince();

        initFragments();
        waitForNetworkInit();
        //更新地区信息
        checkAreaChange();
        if (TextUtils.isEmpty(AppManager.getInstance().getRepository().getDeviceUid())) {
            loadDeviceUid();
        }

        if (AppManager.getInstance().getClient().getUid()>0) {
            RequestUtil.getInstance().synUserUnionInfo(false);
        }

        PushRegistrar.getInstance().register();

    }


    /**
     * Reports every tab once. The names are server names only if `loadNewPage` has already
     * answered, and local names otherwise.
     */
    protected void initView() {


        for (BottomTabBean bottomTabBean : bottomTabs) {
            StatisticsReport.getInstance().reportByCodeAndType("HomeBottom",TextUtils.isEmpty(bottomTabBean.normalName)? bottomTabBean.localName:bottomTabBean.normalName,null);
        }

        bindClickListeners();

    }


    /**
     * With both province and city codes known, the report user info is set at once. Otherwise the
     * area list is fetched first. Its failure still sets the user info, using whatever codes the
     * repository holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatus(LoginPayStatues event) {
        if (!TextUtils.isEmpty(AppManager.getInstance().getRepository().getProvinceCode())&&!TextUtils.isEmpty(AppManager.getInstance().getRepository().getCityCode())) CommonLogReporter.INSTANCE.setUserInfo(buildReportInfo());
        else  new AreaListGetPresenter(new ApiRepository(), new BaseViewDelegate<AreaListResponse>() {
                @Override
                public void onSuccess(AreaListResponse result) {
                    AppManager.getInstance().getRepository().setProvinceCode(result.data.provinceCode);
                    AppManager.getInstance().getRepository().setCityCode(result.data.cityCode);
                    CommonLogReporter.INSTANCE.setUserInfo(buildReportInfo());

                }

                @Override
                public void onFailed(String message) {
                    CommonLogReporter.INSTANCE.setUserInfo(buildReportInfo());
                }
            }).requestAreas();

    }

    /**
     * Dropping these references and `currentTabLayout` makes `initFragments` rebuild the home and
     * dramas fragments. Since `currentFragment` is null, `switchFragment` takes its add path.
     * `initFragments` also removes all other fragments from the manager, and the kept instances
     * are added again when their tab is chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArea(AreaEvent areaEvent) {

        homeFragment = null;
        videoClassFragment = null;
        audioFragment = null;
        currentTabLayout=null;
        currentFragment = null;

        initFragments();


    }

    /**
     * On the short-video tab, back first lets the video manager leave full-window playback. On any
     * other non-home tab, back returns to home. Only on home does back reach the default handling.
     */
    @Override
    public void onBackPressed() {

        if ((currentFragment == selectionsFragment ||currentFragment==ugcFragment) && com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this))
        {
            return;
        }

        if (currentFragment!=homeFragment) {

            //设置首页为选定状态
            switchTab(binding.videoLayout);

            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring before `init` lets `initFragments` reopen the tab that was showing before
        // recreation.
        if (savedInstanceState!= null)tabPosition = savedInstanceState.getInt("position",tabPosition);

        binding = ActMainBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        init();
        AnalyticsTracker.getInstance().trackEvent("mainOnCreate");
        ReceiverUtil.register(this, messageReceiver, new IntentFilter("com.jiguang.lyh.message"));

        // Runs after `init`. `initFragments` removes every fragment, so a simple-mode fragment
        // added earlier would be swept away.
        if (SettingsStore.isHaveSimple()) setSimpleMode(true);

        // Called on the main thread, so `runOnUiThread` runs the loader immediately rather than
        // deferring it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadPushMail();
            }
        });

        //跳转(极光跳转)
        handleLaunchIntent();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();



        UmengTracker.getInstance().trackKillProcess();

        AnalyticsTracker.getInstance().trackEvent("mainOnDestroy", "isPlayingAudio", PlayManager.getInstance().isAudioReady() + "");

        UpdateHelper.getInstance().onDestroy();
        UpdateHelper.getInstance().onActivityDestroyed(this);
    }

    /**
     * `setIntent` must come first, because `handleLaunchIntent` reads `getIntent()`.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleLaunchIntent();

    }

    @Override
    protected void onPause() {
        super.onPause();
        reportTabView(true);
    }

    /**
     * Consumes the static flags set by other screens. A pending tab refresh rebuilds home. A
     * pending restart shows a toast and, after 2 s, finishes and relaunches the splash screen in a
     * cleared task. The go-store dialog also needs `extRecFlag`, which exists only after page data
     * has loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppManager.getInstance().getCache().refresh();
        AppManager.getInstance().getClient().isLogin();
        //无红点
        binding.mineDot.setVisibility(View.GONE);
        if (mineFragment!=null) {
            mineFragment.reloadHistory();
        }

        //刷新tab
        if (needRefreshTab){
            needRefreshTab=false;
            refreshHomeFragment();
        }

        if (needRestartToast) {
            ToastUtils.showShort(getResources().getString(R.string.text_chang));
            needRestartToast = false;
            //延迟重启app
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    Intent intent = new Intent(MainActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }, 2000);
        }
        if (needShowUpgradeDialog&&!SettingsStore.isStoreStatusSaved()&&extRecFlag) {
            needShowUpgradeDialog=false;
            showGoStoreDialog();
        }


        // Pairs with the pause report in `onPause`, then refreshes coin tasks and shows any
        // pending one-shot video ad.
        reportTabView(false);
        refreshCoinTask();
        showVideoAd();
    }

    /**
     * The key "position" must match the one read in `onCreate`.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", tabPosition);
    }

    /**
     * Positions 0 to 4 map to their tabs, and any other value falls back to home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPosition(SwitchFragment event) {

        int position = event.getPosition();
        if (position == 0) {
            //设置首页为选定状态
            switchTab(binding.videoLayout);
        } else if (position == 1) {
            //设置视频切换到选段
            switchTab(binding.selectionsLayout);
        } else if (position == 2) {
            //设置视频切换到音频
            switchTab(binding.audioLayout);
        }else if (position == 3) {
            //设置视频切换到会员
            switchTab(binding.memberLayout);
        }else if (position == 4) {
            //设置视频切换到我的
            switchTab(binding.mineLayout);
        } else {
            switchTab(binding.videoLayout);
        }
    }


    /**
     * Maps the push ROM type codes 1 to 6 and 8 to labels used only in the log line. Any other
     * code, including 0 from a missing field, gives "jpush".
     */
    private String platformName(byte rom){
        String pn = "jpush";
        switch (rom)
        {
            case 1:
                pn = "xiaomi";
                break;
            case 2:
                pn = "huawei";
                break;
            case 4:
                pn = "oppo";
                break;
            case 3:
                pn = "meizu";
                break;
            case 5:
                pn = "vivo";
                break;
            case 8:
                pn = "fcm";
                break;
            case 6:
                pn = "asus";
                break;
        }
        return pn;

    }

    /**
     * Shows a simple message dialog for every broadcast with the registered action, using the
     * "msg" extra as its text.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
                    View inflate = View.inflate(MainActivity.this, R.layout.d_dialog_msg, null);
                    TextView right = (TextView) inflate.findViewById(R.id.btn_ok);
                    TextView message = (TextView) inflate.findViewById(R.id.msg);
                    message.setText(intent.getStringExtra("msg"));
                    Dialog dialogShow = dialog.create();
                    dialogShow.show();
                    // The custom view is set after `show()` because `AlertDialog` builds its own
                    // content during `show()`, which would replace a view set earlier.
                    dialogShow.getWindow().setContentView(inflate);
                    right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogShow.dismiss();
                        }
                    });
                }
            });
        }
    };

    /**
     * `HOME_TAB_INDEX` counts from 1 while `tabPosition` counts from 0, which is why comparisons
     * use `HOME_TAB_INDEX - 1`.
     */
    public final int HOME_TAB_INDEX=1;
    public final int VIDEO_TAB_INDEX=0;
    /**
     * 控制底部播放条的显示
     */
    public void toggleAudioControl(boolean isHide) {
        if (null != binding.audioMainFragment) {
            if (isHide) {
                binding.audioMainFragment.setVisibility(View.GONE);
                SettingsStore.setPlayingCloseStatus(false);
            } else {
                if(SettingsStore.isHaveSimple()||tabPosition == HOME_TAB_INDEX-1||tabPosition==2||tabPosition==4){
                    if (PlayManager.getInstance().getAudioPlayer() != null &&
                                    SettingsStore.isPlayingClosed()) {
                        binding.audioMainFragment.setVisibility(View.VISIBLE);
                        if (null == audioControlFragment) {
                            audioControlFragment = new AudioMainControlFragment();
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                            transaction.add(R.id.fragment_audio_main, audioControlFragment);
                            transaction.commitAllowingStateLoss();
                        }
                    } else {
                            binding.audioMainFragment.setVisibility(View.GONE);
                    }
                }else binding.audioMainFragment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Added to `fragment_audio_main` at most once, by `toggleAudioControl`.
     */
    Fragment audioControlFragment = null;

    /**
     * Acts only on the home tab. Showing replaces the home label and icon with the go-to-top
     * versions. Hiding restores them through `updateTabStyle`, which uses server values when
     * present and local ones otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGotoTopIcon(ShowGoToTopEvent event) {
        if (tabPosition == HOME_TAB_INDEX-1) {
            if (event.isShow){
                gotoTopShown = true;
                binding.homeTabText.setText("回到顶部");
                ImageLoader.loadResourceImageScaled(R.drawable.home_go_to_top,
                        binding.homeTabIcon,
                        null);
            }else {
                gotoTopShown=false;
                BottomTabBean bottomBean=bottomTabs.get(tabPosition);
                updateTabStyle(binding.homeTabIcon,binding.homeTabText,bottomBean,true);
            }

        }

    }



    /**
     * A member event leads to the listen tab, an audio event to the dramas tab, and anything else
     * to home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchContent(MainFragmentEvent event) {

        switchTab( event.isMember()? binding.memberLayout : event.isAudio()? binding.audioLayout : binding.videoLayout );
    }

    public void setBottomNavVisible(boolean visible) {
        binding.bottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This changes only the bottom bar's background colour, to black or white. It does not touch
     * the status bar.
     */
    public void setStatusBarBlack(boolean black) {
        if (black) binding.bottomLayout.setBackgroundResource(R.color.color_ff000000);
        else binding.bottomLayout.setBackgroundResource(R.color.color_ffffffff);

    }


    /**
     * The presenter and its delegate are created once. The `code` captured by that first delegate
     * is the one logged in every later result event. A successful redemption refreshes
     * authorisation, and failures show the server text or message.
     */
    public void convertCode(final String code) {
        if (TextUtils.isEmpty(code)) {
            ToastHelper.showToastById(R.string.convert_code_not_null);
            return;
        }
        AnalyticsTracker.getInstance().trackEvent("convertCode", "userId", AppManager.getInstance().getClient().getUserId(), "code", code);
        if (cdkPresenter == null) {
            cdkPresenter = new CDKPresenter(new ApiRepository());
            cdkPresenter.setView(new BaseViewDelegate<CDKResponse>() {
                @Override
                public void onSuccess(CDKResponse result) {
                    hideLoading();
                    boolean success = result.isSuccess();
                    AnalyticsTracker.getInstance().trackEvent("convertResult", "userId", AppManager.getInstance().getClient().getUserId(),
                            "result", success ? "成功" : result.getText(),
                            "code", code);
                    if (success) {
                        RequestUtil.getInstance().postAuth(4);

                    } else ToastHelper.showToast(result.getText());
                }

                @Override
                public void onFailed(String message) {
                    hideLoading();
                    ToastHelper.showToast(message);
                }

            });
        }
        cdkPresenter.redeem(code);
    }





    /**
     * `BaseFragment.checkAndNotify()` runs before any change. With no current fragment, the target
     * is added synchronously. Otherwise the current fragment is hidden and the target is shown if
     * already added, or added if not. For example, home is added first, switching to mine hides
     * home and adds mine, and switching back only shows home. The same fragment on both sides
     * changes nothing.
     */
    public void switchFragment(Fragment from, Fragment to) {

        BaseFragment.checkAndNotify();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (from == null) {
            // Unlike the other branches this commit does not allow state loss, so `commitNow`
            // throws `IllegalStateException` if state has already been saved.
            transaction.add(R.id.frame_layout, to).commitNow();
            currentFragment = to;

        } else {
            if (from != to) {
                if (to.isAdded()) transaction.hide(from).show(to).commitNowAllowingStateLoss();
                else transaction.hide(from).add(R.id.frame_layout, to).commitNowAllowingStateLoss();
                currentFragment = to;
            }
        }


    }

    /**
     * Returns 0 before the bottom bar has been laid out, and also while it is hidden with `GONE`.
     */
    public int getContainerHeight(){
        return binding.bottomLayout.getHeight();
    }

    /**
     * These setters change the flags only. They do not call `tryDispatchDataReady`, so no event is
     * posted from here.
     */
    public void setSectDataReady(boolean b) {
        sectDataReady=b;
    }
    public void setPageDataReady(boolean b) {
        pageDataReady=b;
    }

    public boolean isSectDataReady() {
        return sectDataReady;
    }

    public boolean isPageDataReady() {
        return pageDataReady;
    }
}
