/*
 * Sets up app-wide services in two stages. onCreate starts the log reporter and initialises the ad
 * manager only when the stored "checkPrivacy" flag is true. initModules runs the rest once: it
 * loads configuration and resources, hands the reporting setup to MainHandler, restarts login
 * checks, registers lifecycle and status listeners, and starts push and tracking. Two paths call
 * reportUserArea, which builds a fresh CommonInfo and passes it to CommonLogReporter: the tracking
 * OAID callback and the area lookup made during the reporting setup.
 */
package com.prisazo.lyhxq;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.AreaListGetPresenter;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.core.utils.AppInfoUtils;
import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.lyhxq.util.AppStatusListener;
import com.prisazo.lyhxq.util.ActivityLifecycleListener;
import com.prisazo.lyhxq.util.AssetUtils;
import com.prisazo.lyhxq.util.PlayerSwitcher;
import com.prisazo.lyhxq.util.ReceiverRegistrar;
import com.prisazo.lyhxq.webbridge.utils.JsonParser;
import com.prisazo.platform.report.BehaviorInfo;
import com.prisazo.platform.report.CommonInfo;
import com.prisazo.platform.report.CommonLogReporter;
import com.prisazo.platform.report.DeviceInfo;
import com.prisazo.platform.report.ReportConfig2;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.res.AreaListResponse;
import com.cyralin.libpm.PlayManager;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.tracking.AppLogFacade;
import app.tracking.IdCallback;
import app.tracking.ReportCallback;
import app.tracking.TrackConfig;
import callback.ConfigCallback;
import mvp.base.BaseViewDelegate;
import frontend.StoragePaths;

public class App extends BaseApp {
    private static final String TAG = "App";

    /**
     * Holds the page configuration JSON from pages.config.json under StoragePaths.rootDir, or from
     * the bundled dist asset when the stored read gives null or an empty string.
     */
    public String pagesConfigJson;
    /**
     * Parser over the bundled mime.json asset, built in initAppResources.
     */
    public JsonParser mimeTypes;

    /**
     * Assigned only at the end of onCreate, so getInstance returns null before that line runs.
     */
    private static App instance;

    @Override
    public void initModules() {
        // The initialized flag is inherited from BaseApp and is set before any work, so every
        // later or re-entrant call returns here and the listeners and SDKs below are registered
        // once.
        if (initialized) {
            return;
        }
        initialized = true;
        // Runs first because it calls Utils.init, which the ActivityUtils and AppUtils calls below
        // rely on.
        initAppResources();
        // The reporting setup is handed to MainHandler rather than run inline here.
        runReportAsync();
        RequestUtil.getInstance().restartLoginCheck();
        super.initModules();
        ActivityUtils.addActivityLifecycleCallbacks(new ActivityLifecycleListener());
        AppUtils.registerAppStatusChangedListener(new AppStatusListener());
        initPush();
        initAdSdk();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Privacy consent flag from the default MMKV store; it reads false when nothing has been
        // stored.
        boolean privacyChecked = MMKV.defaultMMKV().getBoolean("checkPrivacy", false);

        CommonLogReporter.INSTANCE.start();
        PrisazoLog.debug(TAG, "onCreate: " + privacyChecked);

        // Without consent the ad manager is not initialised in onCreate.
        if (privacyChecked) {
            AppAdManager.getInstance().init(this, "YOUR_AD_APP_ID");
        }

        logInit();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    private void logInit() {
        Log.i(TAG, "init: ");
    }

    /**
     * 配置
     */
    private void initConfig() {
        // The only configuration step is restoring the saved player choice through PlayerSwitcher.
        PlayerSwitcher.restorePlayer();
    }

    /**
     * 上报数据
     */
    private void runReportAsync() {
        MainHandler.getInstance().execute(this::reportAppStartup);
    }

    private void initAppResources() {
        initUtilsAndStatusListener();

        WeChatUtil.getInstance().init(this, R.drawable.app_icon_2);

        //注册广播
        ReceiverRegistrar.getInstance().register(this);

        initConfig();

        mimeTypes = new JsonParser(AssetUtils.readAssetFile(this, "mime.json"));
        pagesConfigJson = FileIOUtils.readFile2String(StoragePaths.rootDir + File.separator + "pages.config.json");
        if (TextUtils.isEmpty(pagesConfigJson)) {
            pagesConfigJson = ResourceUtils.readAssets2String("dist/pages.config.json");
        }
    }

    private void initPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    private void initUtilsAndStatusListener() {
        Utils.init(this);
        // This listener is separate from the AppStatusListener registered in initModules; it
        // forwards foreground events to PlayManager and ignores background events.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                PlayManager.getInstance().onForeground(activity);
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
    }

    private void initAdSdk() {
        TrackConfig config = new TrackConfig(
                "YOUR_APPLOG_APP_ID",
                AppManager.getInstance().getRepository().getChannel());

        config.setUriConfig(0);
        AppLogFacade.setDebugMode(true);
        config.setAbEnable(false);

        AppLogFacade.setEncryptor(
                new ConfigCallback() {
                    @Override
                    public void onConfigFailed(@Nullable Exception e1) {

                    }
                    @Override
                    public void onConfigLoaded(@Nullable Map<String, String> map, @Nullable Exception e) {
                    }
                    @Override
                    public void onConfigUpdated(@Nullable Map<String, String> map, @Nullable Exception e) {
                    }
                }
        );

        AppLogFacade.addReportCallback(
                new ReportCallback() {
                    @Override
                    public void onValuesChanged(String first, String second) {
                    }

                    @Override
                    public void onConfigReceived(boolean changed, JSONObject config) {
                    }

                    @Override
                    public void onGroupInfoReceived(boolean changed, JSONObject groupInfo) {
                        Log.i("---测试---返回全部进组信息", "" + groupInfo.toString());
                    }

                    @Override
                    public void onIdsLoaded(String first, String second, String third) {
                    }

                    @Override
                    public void onIdsChanged(boolean changed, String oldFirst, String newFirst, String oldSecond, String newSecond, String oldThird, String newThird) {
                        AppLogFacade.getDid();
                    }
                }
        );

        config.setAutoTrackEnabled(true);
        config.setAutoStart(true);
        config.enableDefaultOptions();
        // Initialisation exceptions are caught and printed, so startup continues and the
        // attribution parameter and OAID fetch below still run.
        try {
            AppLogFacade.initWithActivity(App.this, config, ActivityUtils.getTopActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppLogFacade.putParam("csj_attribution", 1);//设置开启投放端归因

        //获取Oaid
        AppLogFacade.fetchIdAsync(new IdCallback() {
            @Override
            public void onResult(@NonNull IdCallback.IdResult idResult) {
                PrisazoLog.error("设备", "+oaid.id--->" + idResult.value);

                String oaid = idResult.value;
                // The OAID is stored and the area is reported only when it is non-empty and has no
                // "00000000" run; otherwise nothing is stored from here. Province and city come
                // from the repository's saved values.
                if (!TextUtils.isEmpty(oaid) && !oaid.contains("00000000")) {
                    AppInfoUtils.storeOaid(oaid);

                    reportUserArea(AppManager.getInstance().getRepository().getProvinceCode(), AppManager.getInstance().getRepository().getCityCode());
                }
            }
        });
    }

    /**
     * Builds the report configuration from device info, the BuildConfig debug flag, and an upload
     * URL made by appending "bi-api/api/track/batch" to the primary URL as is. It then adds one
     * tracked element per valid asset line, initialises the reporter, and requests the user's
     * area.
     */
    private void reportAppStartup() {
        // 初始化数据上报
        DeviceInfo deviceInfo = new DeviceInfo(this, AppManager.getInstance().getRepository().getChannel(), "手机");

        ReportConfig2.ReportConfigBuilder reportConfigBuilder = new ReportConfig2.ReportConfigBuilder().setAppInfo(deviceInfo);
        reportConfigBuilder.setDebug(BuildConfig.DEBUG);
        reportConfigBuilder.setUploadUrl(AppManager.getInstance().getConfig().getPrimaryUrl() + "bi-api/api/track/batch");

        InputStream stream = null;
        try {
            stream = getAssets().open("report_dianwei");
            // The reader uses the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                // All spaces are removed before splitting, including spaces inside field values.
                line = line.replaceAll(" ", "");
                // Splits on a literal pipe with a limit of 6, so the sixth field keeps any further
                // pipes: "a | b|c|d|e|f|g" becomes a, b, c, d, e and "f|g".
                String[] array = line.split(Pattern.quote("|"), 6);
                // Lines with fewer than six fields are skipped, as are empty lines.
                if (array.length < 6) {
                    continue;
                }
                BehaviorInfo behaviorInfo = new BehaviorInfo();
                behaviorInfo.setElementType(array[0]);
                behaviorInfo.setElementName(array[1]);
                behaviorInfo.setElementPosition(array[2]);
                behaviorInfo.setPositionName(array[3]);
                behaviorInfo.setActionType(array[4]);
                behaviorInfo.setActionValue(array[5]);
                reportConfigBuilder.addElement(behaviorInfo);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Called only after every element has been added to the builder.
        CommonLogReporter.INSTANCE.init(reportConfigBuilder.build());

        // 获取省市
        AreaListGetPresenter areaListGetPresenter = new AreaListGetPresenter(new ApiRepository(), new BaseViewDelegate<AreaListResponse>() {
            @Override
            public void onDataLoaded(AreaListResponse areaListResponse) {
                if (areaListResponse != null && areaListResponse.data != null && !TextUtils.isEmpty(areaListResponse.data.provinceCode) && !TextUtils.isEmpty(areaListResponse.data.cityCode)) {
                    reportUserArea(areaListResponse.data.provinceCode, areaListResponse.data.cityCode);
                } else {
                    reportUserArea("", "");
                }
            }

            @Override
            public void onFailed(String msg) {
                reportUserArea("", "");
            }
        });
        areaListGetPresenter.requestAreas();
    }

    /**
     * The device ID prefers the stored OAID and falls back to the repository device ID when that
     * is empty. The user type checks VIP first, then logged-in, and otherwise falls back to guest.
     */
    private static void reportUserArea(String provinceCode, String cityCode) {
        CommonInfo commonInfo = new CommonInfo();
        commonInfo.setDeviceId(TextUtils.isEmpty(AppInfoUtils.getStoredOaid()) ? AppManager.getInstance().getRepository().getDeviceId() : AppInfoUtils.getStoredOaid());
        commonInfo.setUserId(AppManager.getInstance().getClient().getUserId());
        commonInfo.setUserType(AppManager.getInstance().getClient().isVip() ? "VIP用户" : (AppManager.getInstance().getClient().isLoggedIn() ? "普通用户" : "游客"));
        commonInfo.setProvince(provinceCode);
        commonInfo.setCity(cityCode);

        CommonLogReporter.INSTANCE.setUserInfo(commonInfo);
    }
}
