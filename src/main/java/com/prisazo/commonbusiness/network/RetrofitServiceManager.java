/*
 * Keeps one process-wide manager that caches RetrofitClient instances, each keyed by an MD5 of the
 * base URL plus the service interface's simple name, and a second map that records the base URL
 * for each key. createService builds clients lazily and fills both maps. The header methods then
 * act on whichever clients are cached at that moment. getRandomBaseUrl picks a base URL from a
 * JSON list saved in preferences, and isTestHost decides which fixed signature generateSign
 * returns.
 */
package com.prisazo.commonbusiness.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.Md5Util;
import com.prisazo.libweb.util.LogUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Random;

/**
 * 网络请求管理类
 * 负责网络客户端的创建和管理，支持多环境切换和头部信息管理
 */
public class RetrofitServiceManager {

    private static final String TAG = "RetrofitServiceManager";
    // 单例模式的静态实例
    private static RetrofitServiceManager instance;
    // 存储不同baseUrl的客户端，避免重复创建
    private HashMap<String, RetrofitClient> clients;
    // 记录每个客户端标识对应的baseUrl
    private HashMap<String, String> clientUrls;

    // 应用ID和密钥，用于签名生成
    private static String appId = "YOUR_APP_ID";
    private static String appKey = "YOUR_APP_KEY";

    /**
     * 创建RetrofitServiceManager的实例
     */
    public static RetrofitServiceManager getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (RetrofitServiceManager.class) {
                if (instance == null) {
                    instance = new RetrofitServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数，防止外部直接实例化
     */
    private RetrofitServiceManager() {
        this.clients = new HashMap<>();
        this.clientUrls = new HashMap<>();
    }

    /**
     * 为所有客户端添加请求头
     *
     * @param key 请求头的键
     * @param value 请求头的值
     */
    public void addHeaderToAll(String key, String value) {
        // Only clients already cached receive the header, so a client created later starts with
        // just its md5 header; RetrofitClient.addHeader uses set, which replaces any existing
        // value for the key.
        for (String url : clients.keySet()) {
            RetrofitClient client = clients.get(url);
            if (client != null){
                client.addHeader(key, value);
                LogUtil.info(TAG, "addAllHead: " + value);
            }
        }
    }


    /**
     * 移除所有客户端的请求头
     *
     * @param key 要移除的请求头的键
     */
    public void removeHeaderFromAll(String key){
        for (String url : clients.keySet()) {
            RetrofitClient client = clients.get(url);
            if (client != null) {
                client.removeHeader(key);
            }
        }
    }

    /**
     * 移除指定客户端的请求头
     *
     * @param url 客户端的URL
     * @param key 要移除的请求头的键
     */
    public void removeHeader(String url, String key){
        // Matches on the stored base URL rather than the key, because several service classes on
        // one URL each have their own client, and all of them lose the header.
        for (String flag : clients.keySet()) {
            RetrofitClient client = clients.get(flag);
            if (client != null && TextUtils.equals(url, clientUrls.get(flag))) {
                client.removeHeader(key);
            }
        }
    }
    /**
     * 获取随机的BaseUrl
     */
    public String getRandomBaseUrl(Context context, String defaultUrl) {
        // Falls back to defaultUrl when nothing is stored or parsing yields null; with three URLs,
        // max is 2 and nextInt(3) picks index 0 to 2; with one URL, index 0; an empty list returns
        // "".
        String urlJson = AppPreferences.getInstance().getString("APiUrl", "");
        if (TextUtils.isEmpty(urlJson)) {
            return defaultUrl;
        }

        RequestParams params = BaseApp.instance.getGson().fromJson(urlJson, RequestParams.class);
        if (params == null) return defaultUrl;
        Random r = new Random();
        if (params.getUrlList().size() > 0) {
            int max = params.getUrlList().size() - 1;
            int num = 0;
            if (max > 0) {
                num = r.nextInt(max + 1);
            }
            return params.getUrlList().get(num);
        }
        return "";
    }

    /**
     * 生成API请求的签名
     *
     * @return 加密后的签名字符串
     */
    public String generateSign(String baseUrl) {
        // The timestamp is only logged; the returned value depends solely on isTestHost(baseUrl),
        // so a null or empty URL gets the second string.
        String strTime = new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(new Date());
        LogUtil.debug(TAG, appId + "|" + appKey + "|" + strTime);
        return isTestHost(baseUrl) ? "GYWmhK2MfuQtDc9Cj8Fbw9hGoJwQ+f3Wbn0R6KhfUJmoy+8Nz7xP1A==" : "SkvyrWqK9QHTdCT12Rhxunjx+WwMTe9y4KwgeASFDhbYabRSPskR0Q==";
    }


    /**
     * 使用RetrofitClient类来创建服务
     *
     * @param baseUrl 服务的baseUrl
     * @param serviceClass 服务的类
     * @param <T> 服务类型
     * @return 创建的Retrofit服务实例
     */
    public <T> T createService(String baseUrl, @NonNull Class<T> serviceClass) {
        // 生成基于baseUrl和服务类名的唯一标识
        String flag = Md5Util.md5(baseUrl + serviceClass.getSimpleName());
        // Two interfaces on the same URL get separate clients, while two interfaces sharing a
        // simple name in different packages share one.
        RetrofitClient client;
        if (clients.containsKey(flag)) {
            // 如果已存在客户端，直接使用
            client = clients.get(flag);
        } else {
            // 如果不存在客户端，创建新的客户端并添加到clients中
            client = new RetrofitClient(baseUrl);
            // Both maps are filled together so removeHeader can map a key back to its URL.
            clients.put(flag, client);
            clientUrls.put(flag, baseUrl);
        }
        // 调用RetrofitClient的create方法创建服务
        return client.create(serviceClass);
    }

    /**
     * 判断给定的URL是否为测试环境的主机
     *
     * @param host URL的一部分，可以是主机名或完整的URL
     * @return 如果是测试环境的主机则返回true，否则返回false
     */
    public boolean isTestHost(String host) {
        // Any non-empty host without the production domain counts as a test host, while null or
        // empty counts as production.
        LogUtil.info(TAG, "isTestHost: " + host);
        // 检查host是否为空，以及host是否不包含正式环境的域名
        return !TextUtils.isEmpty(host) && !host.contains("api-host.example");
    }

}
