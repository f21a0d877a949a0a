/*
 * Keeps the launch intent's data in a lazily created singleton. init turns the Intent into JSON
 * with WebUtil and parses it into a SplashIntentBean; when that bean carries a non-empty accessId,
 * init saves it through the AppManager client. isBackToMain then reports the parsed backmain flag.
 */
package com.prisazo.commonbusiness.util;

import android.content.Intent;
import android.text.TextUtils;

import com.prisazo.commonbusiness.bean.SplashIntentBean;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.libweb.util.WebUtil;
import com.google.gson.Gson;

import org.json.JSONException;

public class SplashIntentUtil {
    private String TAG = "SplashIntentUtil";
    private static SplashIntentUtil instance;
    private SplashIntentBean splashIntent;

    public static synchronized SplashIntentUtil getInstance() {
        if (instance == null) {
            instance = new SplashIntentUtil();
        }
        return instance;
    }

    private void handleAccessId() {
        if (splashIntent != null) {
            String accessId = splashIntent.getAccessId();
            if (!TextUtils.isEmpty(accessId)) {
                AppManager.getInstance().getClient().saveAccessId(accessId);
            }
        }
    }

    public void init(Intent intent) {
        try {
            String json = WebUtil.intentToJsonString(intent);
            LogUtil.info(TAG, "init: " + json);
            splashIntent = new Gson().fromJson(json, SplashIntentBean.class);
            //存储接入Id
            handleAccessId();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true when init was never called or left no bean; the three arguments are not read.
     */
    public boolean isBackToMain(int requestCode, int resultCode, Intent data) {
        if (splashIntent != null) {
            return splashIntent.isBackmain();
        }
        return true;
    }
}
