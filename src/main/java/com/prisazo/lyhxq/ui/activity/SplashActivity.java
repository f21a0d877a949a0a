/*
 * Runs the app's launch screen: it gates on a stored privacy consent, then chains network steps
 * through callbacks and ends by opening an element, a drama picker or the home screen. After
 * consent, onPermissionsEnd starts the ad SDK and splash ad and fetches member info; member info
 * leads to initAppServices, then authentication, then the opening popup, each step started from
 * the previous step's success or failure callback. The ad close, the popup countdown, the skip
 * button, the popup click and onResume all converge on proceedToInit. The initProceeded flag makes
 * loadInitPage run only once. lastTimestamp is shared by every stage to log elapsed milliseconds
 * between steps.
 */
package com.prisazo.lyhxq.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.cj.sg.lib_ad.opad.SplashAdHelper;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.manager.OppoReportManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.AuthPresenter;
import com.prisazo.commonbusiness.mvp.presenter.InitPagePresenter;
import com.prisazo.commonbusiness.mvp.presenter.MemberInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserLoginPresenter;
import com.prisazo.commonbusiness.permission.PermissionHelper;
import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.SplashIntentUtil;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActSplashBinding;
import com.prisazo.lyhxq.dialog.PrivacyDialog;
import com.prisazo.lyhxq.ui.fragment.splash.DramaSelectFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.page.InitPageResponse;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.hms.hw.AnalyticsTracker;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import ad.callback.VisibilityListener;
import mvp.base.BaseViewDelegate;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Splash 入口
 */
public class SplashActivity extends BaseActivity {
    /**
     * View binding inflated in onCreate before any other method reads it; every later view access
     * goes through it.
     */
    private ActSplashBinding binding;

    /**
     * Runtime permissions checked by ensurePermissions; only the missing ones are passed to the
     * permission request.
     */
    private final String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final String TAG = "SplashActivity";


    /**
     * 初始化崩溃上报与基础服务
     */
    private void initAppServices() {
        // Crash-report setup is posted to the main handler rather than run inline, so it runs
        // after the current call returns; the user data string joins user, current and member ids
        // with the channel.
        MainHandler.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LogUtil.debug(TAG, "onPermissionsEnd: ");
                CrashReport.initCrashReport(BaseApp.instance, "YOUR_BUGLY_APP_ID",
                        false);
                CrashReport.setAppChannel(BaseApp.instance, AppManager.getInstance().getRepository().getChannel());
                CrashReport.putUserData(BaseApp.instance, "userInfo", "UserId:" + AppManager.getInstance().getClient().getUserId() + "<--->" +
                        "CurrentId:" + AppManager.getInstance().getClient().getCurrentId() + "<--->" +
                        "memberId:" + AppManager.getInstance().getClient().getMemberId() + "<--->"
                        + "channel:" + AppManager.getInstance().getRepository().getChannel());

                CrashReport.setUserId("UserId:" + AppManager.getInstance().getClient().getUserId() + "<--->" +
                        "CurrentId:" + AppManager.getInstance().getClient().getCurrentId() + "<--->" +
                        "memberId:" + AppManager.getInstance().getClient().getMemberId());
            }
        });

        // Module initialisation is posted separately so it queues behind the crash-report setup on
        // the same handler.
        MainHandler.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                initBaseApp();
            }
        });

        MainHandler.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The return value of checkLogin is ignored here; the call is made alongside the
                // app-start tracking event.
                AppManager.getInstance().getClient().checkLogin();
                UmengTracker.getInstance().trackAppStart();
            }
        });

        // 登录初始化
        authenticate();


    }

    /**
     * 拉取开屏弹窗
     */
    private void loadPopups() {

        // Logs milliseconds since the previous stage, then resets the shared timestamp for the
        // next stage.
        Log.d(TAG, "  syncMember333: "+(System.currentTimeMillis()-lastTimestamp));
        lastTimestamp = System.currentTimeMillis();

        LogUtil.debug(TAG, "authEnd: ");
        // Requests popup list 1; only success drives the popup UI, and the empty failure callback
        // leaves progress to the splash ad path calling proceedToInit.
        PopupListManager.getInstance().loadPopups(1, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                // Clears the ad helper's active flag before the popup image is shown over the
                // screen.
                if (adView != null) {
                    adView.active = false;
                }
                binding.adImageView.setVisibility(View.VISIBLE);
                binding.adSkipTextView.setVisibility(View.VISIBLE);
                // Only the first popup of the response is shown.
                PopupVo popup = response.getPopups().get(0);
                ImageLoader.loadImage(popup.getImage(), binding.adImageView);
                binding.adImageView.setOnClickListener(new View.OnClickListener() {
                    // Hides the popup views and moves on; proceedToInit's guard makes a repeat
                    // call harmless.
                    private void b() {
                        binding.adImageView.setVisibility(View.GONE);
                        binding.adSkipTextView.setVisibility(View.GONE);
                        proceedToInit();
                    }

                    @Override
                    public void onClick(View v) {
                        // Stops the countdown first so it cannot call proceedToInit while the
                        // click is being handled.
                        if (countdownHandler != null && countdownRunnable != null) {
                            countdownHandler.removeCallbacks(countdownRunnable);
                        }
                        // A voucher popup for a logged-in user claims coupons in place and
                        // continues after one second; otherwise the user is sent to login or to
                        // the popup target and jumpPending lets onResume continue when they come
                        // back.
                        if (popup.eleType.equals("voucher")) {
                            if (AppManager.getInstance().getClient().checkLogin()) {
                                CouponManager.getInstance().fetchActivityCoupons(popup.getEleValue());
                                countdownHandler.postDelayed(() -> b(), 1000L);
                            } else {
                                jumpPending = true;
                                new OpenActivityUtil(SplashActivity.this).ensureLoginInfo(false);
                            }
                        } else {
                            jumpPending = true;
                            new OpenActivityUtil(SplashActivity.this).openPopup(popup);
                        }
                    }
                });

                // Skip cancels the countdown and continues at once instead of waiting for it to
                // reach zero.
                binding.adSkipTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (countdownHandler != null && countdownRunnable != null) {
                            countdownHandler.removeCallbacks(countdownRunnable);
                        }
                        binding.adImageView.setVisibility(View.GONE);
                        binding.adSkipTextView.setVisibility(View.GONE);
                        proceedToInit();
                    }
                });

                // Started only after the listeners are attached, so a click always finds
                // countdownHandler set.
                startCountdown();
            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }

    /**
     * 权限检查
     */
    private boolean ensurePermissions() {
        // Skipping the check counts as granted.
        if (canSkipSplash()) {
            return true;
        }

        boolean hasPermission = EasyPermissions.hasPermissions(this, permissions);

        if (hasPermission) {
            return true;
        } else {
            // Records when permissions were requested; isFirstLaunch and isTimeExpired read this
            // timestamp.
            AppPreferences.getInstance()
                    .putLong("permissionsTime",
                            Calendar.getInstance().getTimeInMillis());

            // Request code 1; returning false tells the caller to wait for the permission result.
            startPermissionRequest(PermissionHelper.getMissingPermissions(this,
                    permissions), 1);

            return false;
        }
    }

    /**
     * Runs once member info is settled; both outcomes of the login-init request go on to
     * loadPopups, and a failure is first recorded in the cache.
     */
    private void authenticate() {
        Log.d(TAG, "  syncMember222: "+(System.currentTimeMillis()-lastTimestamp));
        lastTimestamp = System.currentTimeMillis();
        authPresenter = new AuthPresenter(new BaseViewDelegate<LoginInitResponse>() {

            @Override
            public void onSuccess(LoginInitResponse response) {
                loadPopups();
            }

            @Override
            public void onFailed(String msg) {
                AppManager.getInstance().getCache().setAuthFailed(true);
                loadPopups();
            }

        });

        authPresenter.requestLoginInit();
    }

    /**
     * True while no permission request time has been stored (default 0).
     */
    private boolean isFirstLaunch() {
        long permissionsTime = AppPreferences.getInstance()
                .getLong("permissionsTime", 0L);

        return permissionsTime <= 0;
    }

    /**
     * True when more than 43200000 ms (12 hours) have passed since the stored request time; with
     * no stored time the difference is the whole clock value, so it is true.
     */
    private boolean isTimeExpired() {
        long permissionsTime = AppPreferences.getInstance()
                .getLong("permissionsTime", 0L);

        boolean is48H = Calendar.getInstance().getTimeInMillis() - permissionsTime >
                43200000L;

        LogUtil.debug(TAG, "is48H: " + is48H);
        if (is48H) {
            return true;
        }

        return false;

    }

    /**
     * With the exemption flag set, it returns false only when a request time exists and is over 12
     * hours old; without it, it returns true only when a request time exists and is under 12 hours
     * old. Example: no stored time gives true when exempt and false when not.
     */
    private boolean canSkipSplash() {
        boolean isLoggedIn = AppManager.getInstance().getRepository().isPermissionExempt();
        return isLoggedIn ? !(!isFirstLaunch() && isTimeExpired()) : !(isFirstLaunch() || isTimeExpired());
    }


    /**
     * Kept so the agree and disagree handlers can dismiss it and onDestroy can release it.
     */
    private PrivacyDialog privacyDialog;

    /**
     * Stores consent under "checkPrivacy" so later launches skip the dialog, then continues the
     * launch flow.
     */
    private void onPrivacyAgreed(View v) {
        privacyDialog.dismiss();
        MMKV.defaultMMKV().putBoolean("checkPrivacy", true);
        startAfterPrivacy();
    }

    /**
     * Declining closes the splash without starting any service.
     */
    private void onPrivacyRejected(View v) {
        privacyDialog.dismiss();
        finish();
    }

    /**
     * Returns true when consent is already stored so the caller proceeds at once; otherwise it
     * shows the dialog and returns false, and the agree handler resumes the flow.
     */
    private boolean showPrivacyDialog() {
        LogUtil.debug(TAG, "showCheckPrivacy: ");
        boolean isAgined = MMKV.defaultMMKV().getBoolean("checkPrivacy", false);
        if (isAgined) {
            return true;
        }

        privacyDialog = new PrivacyDialog();
        privacyDialog.setAgreeListener(SplashActivity.this::onPrivacyAgreed);
        privacyDialog.setDisagreeListener(SplashActivity.this::onPrivacyRejected);

        AnalyticsTracker.getInstance().trackEvent("splashPrivacyDialog");
        privacyDialog.showDialog(getSupportFragmentManager());

        return false;
    }

    /**
     * Set when a popup click opens another screen; onResume reads and clears it to continue the
     * launch.
     */
    private boolean jumpPending;

    protected void init() {
        AnalyticsTracker.getInstance().trackEvent("splashActivity");
        startFlow();
    }

    /**
     * The ad container stays hidden until loadSplashAd or loadMainPage needs it.
     */
    public void startFlow() {
        binding.frameLayout.setVisibility(View.GONE);
        if (showPrivacyDialog()) {
            startAfterPrivacy();
        }
    }

    private void startAfterPrivacy() {
        onPermissionsEnd();
    }

    /**
     * Guard ensuring the init-page request and the navigation after it run at most once, whichever
     * trigger comes first.
     */
    private boolean initProceeded;

    private void proceedToInit() {
        if (initProceeded) {
            return;
        }
        initProceeded = true;
        loadInitPage();
    }

    private void onInitPageFailed() {
        loadMainPage();
    }

    private void initBaseApp() {
        BaseApp.instance.initModules();
    }

    /**
     * Entered here from startAfterPrivacy; member info and the splash ad start together, and their
     * callbacks run independently.
     */
    @Override
    public void onPermissionsEnd() {

        AppAdManager.getInstance().init(getApplication(), "YOUR_AD_APP_ID");

        loadMemberInfo();

        loadSplashAd();

        Log.d(TAG, "  onPermissionsEnd: "+AppManager.getInstance().getRepository().isOppoReportEnabled());
        // The two events are sent only when the repository enables this reporting.
        if( AppManager.getInstance().getRepository().isOppoReportEnabled()) {
            //活跃
            if (!DateUtil.isToday(AppPreferences.getInstance().getLong("daily_active_key", 0L))) { // 判断今日是否活跃过
                OppoReportManager.getInstance().reportEvent(0);
                AppPreferences.getInstance().putLong("daily_active_key", System.currentTimeMillis());
            }

            //激活
            if (AppPreferences.getInstance().getBoolean("device_activation_key", Boolean.TRUE)) {
                OppoReportManager.getInstance().reportEvent(1);
                AppPreferences.getInstance().putBoolean("device_activation_key", Boolean.FALSE);
            }
        }
    }

    /**
     * Both success and failure continue to initAppServices, so a failed request does not block the
     * launch.
     */
    private void loadMemberInfo() {

        Log.d(TAG, "  syncMember: "+(System.currentTimeMillis()-lastTimestamp));
        lastTimestamp = System.currentTimeMillis();
        MemberInfoPresenter presenter = new MemberInfoPresenter(new BaseViewDelegate<MemberInfoResponse>() {
            @Override
            public void onSuccess(MemberInfoResponse response) {
                // The member id is stored only when the response, its info and the id are all
                // present.
                if (response != null && response.getInfo() != null && response.getInfo().getMemberId() != null) {
                    AppManager.getInstance().getClient().getUserInfo().setMemberId(response.getInfo().getMemberId());
                }
                Log.d(TAG, "  syncMember111: "+(System.currentTimeMillis()-lastTimestamp));
                lastTimestamp = System.currentTimeMillis();
                initAppServices();
            }

            @Override
            public void onFailed(String msg) {
                initAppServices();
            }
        });
        presenter.load();
    }

    public void goToHome() {
        new OpenActivityUtil(SplashActivity.this).openHome(null);
        finish();
    }

    private InitPagePresenter initPagePresenter;

    /**
     * Parses the launch intent's parameters before requesting the init page; the presenter and its
     * view are created once and reused.
     */
    private void loadInitPage() {
        Log.d(TAG, "  syncMember444: "+(System.currentTimeMillis()-lastTimestamp));
        lastTimestamp = System.currentTimeMillis();
        // 初始化 splash 传递的参数
        SplashIntentUtil.getInstance().init(getIntent());
        if (initPagePresenter == null) {
            initPagePresenter = new InitPagePresenter(new ApiRepository());
            initPagePresenter.setView(new BaseViewDelegate<InitPageResponse>(this) {
                @Override
                public void onSuccess(InitPageResponse response) {
                    // A returned element is opened directly; a null element falls back through
                    // onFailed to the main page.
                    ElementVo element = response.getElement();
                    if (element != null) {
                        AnalyticsTracker.getInstance().trackEvent("splashElement",
                                "value", element.getEleValue(),
                                "type", element.getEleType());

                        new OpenActivityUtil(SplashActivity.this).openElement(element);
                    } else {
                        onFailed(null);
                    }

                    Log.d(TAG, "  syncMember555: "+(System.currentTimeMillis()-lastTimestamp));
                    lastTimestamp = System.currentTimeMillis();
                }

                @Override
                public void onFailed(String msg) {
                    Log.d(TAG, "  syncMember666: "+(System.currentTimeMillis()-lastTimestamp));
                    lastTimestamp = System.currentTimeMillis();
                    // Any failure, including a missing element, continues to loadMainPage.
                    onInitPageFailed();
                }
            });
        }
        initPagePresenter.loadInitPage();
    }

    /**
     * Start time of the current stage for the elapsed-time logs; first set in onCreate.
     */
    private long lastTimestamp;

    private void loadMainPage() {
        Log.d(TAG, "  syncMember7777: "+(System.currentTimeMillis()-lastTimestamp));
        lastTimestamp = System.currentTimeMillis();
        AnalyticsTracker.getInstance().trackEvent("splashLoadMain");
        LogUtil.debug(TAG, "loadMain: ");
        // Fires a login request without waiting for it; navigation below does not depend on its
        // result.
        new UserLoginPresenter(new ApiRepository()).login();
        boolean isShowDrama = SettingsStore.isShowDrama();
        // With the drama setting on, the picker fragment is shown inside this activity, which
        // stays open; otherwise home opens and the splash finishes.
        if (isShowDrama) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.frameLayout.removeAllViews();
            replaceFragment(R.id.frame_layout, new DramaSelectFragment(), DramaSelectFragment.logTag);
        } else {
            new OpenActivityUtil(this).openHome(null);
            finish();
        }
        Log.d(TAG, "  syncMember8888: "+(System.currentTimeMillis()-lastTimestamp));
        lastTimestamp = System.currentTimeMillis();
    }

    @Override
    protected boolean isPageLogEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    protected void replaceFragment(int mainContainerId, Fragment fragment, String stag) {
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(mainContainerId, fragment, stag);
            // Allowing state loss lets the fragment be committed from an async callback even after
            // the activity's state has been saved, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from an opened screen either continues to the main page or closes the splash,
        // as SplashIntentUtil decides from the result.
        if (SplashIntentUtil.getInstance().isBackToMain(requestCode, resultCode, data)) {
            loadMainPage();
        } else {
            finish();
        }
    }

    //////////////////////ad广告//////////////////////////////////////
    private SplashAdHelper adView;
    private AuthPresenter authPresenter;

    /**
     * Seconds left on the popup countdown; it only decreases and is not reset, so a second
     * countdown would start from the remaining value.
     */
    private int countdownSeconds = 5;
    private Handler countdownHandler;
    private Runnable countdownRunnable;

    /**
     * Ad-free users skip the ad and go straight to proceedToInit; others see the ad in the frame
     * container, and closing it continues the flow.
     */
    private void loadSplashAd() {
        if (AppManager.getInstance().getClient() != null && AppManager.getInstance().getClient().isAdFree()) {
            proceedToInit();
            return;
        }
        AnalyticsTracker.getInstance().trackEvent("splashGetAd", "userId", AppManager.getInstance().getClient().getCurrentId());

        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.frameLayout.removeAllViews();

        // The helper and its listener are built once; repeat calls reuse them and only resize and
        // show again.
        if (adView == null) {
            Log.d(TAG, "  syncMember444: "+(System.currentTimeMillis()-lastTimestamp));
            lastTimestamp = System.currentTimeMillis();
            adView = AppAdManager.getInstance().createSplashHelper(this);

            VisibilityListener adViewListener = new VisibilityListener() {
                @Override
                public void onShow() {
                    Log.d(TAG, "  syncMemberaddd: "+(System.currentTimeMillis()-lastTimestamp));
                    lastTimestamp = System.currentTimeMillis();
                    AnalyticsTracker.getInstance().trackEvent("splashShowAd",
                            "userId", AppManager.getInstance().getClient().getCurrentId());
                }

                @Override
                public void onClose() {
                    AnalyticsTracker.getInstance().trackEvent("splashCloseAd",
                            "userId", AppManager.getInstance().getClient().getCurrentId());
                    proceedToInit();
                }
            };
            adView.setListener(adViewListener);
        }

        // The ad is sized to the full screen in both pixels and dp.
        int swidth = ScreenUtils.getScreenWidth();
        int sheight = ScreenUtils.getScreenHeight();
        adView.setSizePx(swidth, sheight);
        adView.setSizeDp(ConvertUtils.px2dp(swidth), ConvertUtils.px2dp(sheight));
        adView.show(binding.frameLayout, adView.getSlotId());
    }

    /**
     * The first tick runs immediately, not after one second.
     */
    private void startCountdown() {
        countdownHandler = new Handler();
        countdownRunnable = () -> tickCountdown();
        countdownHandler.post(countdownRunnable);
    }

    /**
     * Example: starting at 5, the text shows "跳过 5" down to "跳过 1" one second apart; the sixth
     * tick sees 0, about 5 seconds after the start, and continues.
     */
    private void tickCountdown() {
        if (countdownSeconds <= 0) {
            binding.adSkipTextView.setText("跳过");
            binding.adImageView.setVisibility(View.GONE);
            binding.adSkipTextView.setVisibility(View.GONE);
            proceedToInit();
            return;
        }
        binding.adSkipTextView.setText("跳过 " + countdownSeconds);
        countdownSeconds--;
        countdownHandler.postDelayed(countdownRunnable, 1000);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        lastTimestamp = System.currentTimeMillis();
        Intent intent = getIntent();
        // A deep-link intent whose "url" query parameter starts with the web base URL opens that
        // page in a web view; this runs before super.onCreate.
        if (intent != null && intent.getAction() != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String urlValue = uri.getQueryParameter("url");
                if (urlValue != null && urlValue.startsWith(AppManager.getInstance().getWebBaseUrl())) {
                    LogUtil.error("jiguang", "jiguang极光--》" + urlValue);
                    OpenActivityUtil openActivityUtil = new OpenActivityUtil(this);
                    openActivityUtil.openWebView(urlValue);
                }
            }
        }

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActSplashBinding.inflate(getLayoutInflater());
        // When this activity is not the root of its task, it finishes at once without showing the
        // splash or starting the flow.
        if (!this.isTaskRoot()) {
            finish();
        } else {
            setMContentView(binding.getRoot());
            System.err.println("onCreateonCreateonCreateonCreate:" + (System.currentTimeMillis() - lastTimestamp));
            init();
        }
    }

    /**
     * Releases the ad helper, dialog and presenters and removes the pending countdown tick, so a
     * late tick cannot touch views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (privacyDialog != null) {
            privacyDialog.onDestroy();
            privacyDialog = null;
        }
        if (authPresenter != null) {
            authPresenter.destroy();
            authPresenter = null;
        }
        if (initPagePresenter != null) {
            initPagePresenter.destroy();
            initPagePresenter = null;
        }
        if (countdownHandler != null && countdownRunnable != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Continues only after a popup click left the app and the user came back; clearing the
        // flag first stops later resumes from repeating this.
        if (jumpPending) {
            jumpPending = false;
            binding.adImageView.setVisibility(View.GONE);
            binding.adSkipTextView.setVisibility(View.GONE);
            proceedToInit();
        }
    }
}
