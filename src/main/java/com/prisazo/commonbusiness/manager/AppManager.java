/*
 * Process-wide holder, created eagerly as one static instance, that hands out shared UserInfo,
 * ConfigManager and AppConfig objects created on first request, an eagerly created SettingsStore,
 * and the addresses of pages the screens open. Web page addresses are built by appending a path to
 * getBaseUrl; agreement and policy pages point at files bundled in the app's assets; getWebBaseUrl
 * is read from the ConfigManager instead.
 */
package com.prisazo.commonbusiness.manager;

import android.os.Build;

import com.prisazo.commonbusiness.config.ConfigManager;
import com.prisazo.commonbusiness.util.SettingsStore;

import app.common.AppConfig;
import app.common.DeviceInfo;
import app.common.UserInfo;

public class AppManager {

    private static final AppManager instance = new AppManager();

    private UserInfo client;

    private ConfigManager repository;

    private AppConfig cache;

    private String getBaseUrl() {
        return ""
                .replace("http://", "https://")
                .replace(":25603","");
    }

    /**
     * Creates the AppConfig on the first call and returns that same object on every later call.
     */
    public synchronized AppConfig getCache() {
        if (cache == null) {
            synchronized (this.getClass()) {
                if (cache == null) {
                    cache = new AppConfig();
                }
            }
        }
        return cache;
    }

    /**
     * Lazily creates the single ConfigManager; getConfig and getWebBaseUrl both go through here,
     * so they share it.
     */
    public synchronized ConfigManager getRepository() {
        if (repository == null) {
            synchronized (this.getClass()) {
                if (repository == null) {
                    repository = new ConfigManager();
                }
            }
        }
        return repository;
    }

    /**
     * The config object: base URLs, project and item (the repository).
     */
    public ConfigManager getConfig() {
        // Same object as getRepository, not a copy.
        return getRepository();
    }

    /**
     * Created together with the manager, so it is never null.
     */
    private final SettingsStore settings = new SettingsStore();

    /** The app's stored settings (SettingsStore). */
    public SettingsStore getSettingManager() {
        return settings;
    }

    /**
     * Lazily creates the UserInfo once; later calls return the same object.
     */
    public synchronized UserInfo getClient() {
        if (client == null) {
            synchronized (this.getClass()) {
                if (client == null) {
                    client = new UserInfo();
                }
            }
        }
        return client;
    }

    /**
     * The instance is built when the class is loaded, so this never returns null.
     */
    public static AppManager getInstance() {
        return instance;
    }


    private boolean isTestDevice() {
        return "2201123C".equals(Build.MODEL);
    }

    public boolean isFeatureEnabled() {
        // Constant false; no state changes it.
        return false;
    }


    // 获取下载页地址
    public String getDownloadUrl() {
        // Path appended to getBaseUrl; the part after the hash is a client-side route, which
        // chooses the page inside the web app.
        return getBaseUrl() + "test/mbH5audio/index.html#/pages/download/download";
    }

    // 获取 会员协议地址
    public String getUserAgreementUrl() {
        // Loaded from the app's bundled assets, so it works without network access.
        return "file:///android_asset/huiyuanxieyi.html";
    }

    public String getPlaceholderUrl() {
        // Always null; callers must handle a missing address.
        return null;
    }

    public String getListUrl() {
        // Ends in a question mark, ready for a query string to be appended.
        return getBaseUrl() + "test/mbH5audio/index.html#/pages/list/list?";
    }

    /**
     * The user service agreement and the privacy policy are the app's own asset pages.
     */
    public String getServiceAgreementUrl() {
        return "file:///android_asset/yhxy.html";
    }

    public String getPrivacyPolicyUrl() {
        return "file:///android_asset/yszc.html";
    }

    /**
     * Root of the server's web pages.
     */
    public String getWebBaseUrl() {
        // Read from the ConfigManager on each call, so later changes to its primary URL show up
        // here.
        return getConfig().getPrimaryUrl();
    }

    public String getOtherUrl() {
        return "file:///android_asset/other.html";
    }

    public String getHomeUrl() {
        return getBaseUrl() + "test/mbH5audio/index.html#/?";
    }

    // 用户协议
    public String getLyhxAgreementUrl() {
        return "http://portal.example/h5/protocolH5/?code=lyhxqyhxy_app";
    }

    // 自动续费协议
    public String getAutoRenewalAgreementUrl() {
        return "file:///android_asset/zidongxufeixieyi.html";
    }

    // mb 用户协议
    public String getMbAgreementUrl() {
        return "http://portal.example/h5/protocolH5?code=mblyx";
    }
}
