/*
 * Hosts the web page screen on top of BaseWebActivity. It supplies an audio delegate backed by a
 * non-focusable VideoView. Once the base web settings are configured, it hooks an authorization
 * handler onto the web view, and it changes the resources' font scale around pause and resume. The
 * handler answers every permission request with a user model built from the signed-in client's
 * info.
 */
package com.prisazo.lyhxq.ui.activity.web;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.VideoView;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.libweb.delegate.AudioInterface;
import com.prisazo.libweb.delegate.LogDelegate;
import com.prisazo.lyhxq.delegate.AppAudioDelegate;
import com.mihe.MiHeAuthAndroid.AuthorizeManger;
import com.mihe.MiHeAuthAndroid.MiheUserModel;

import app.common.UserInfo;

public class WebViewActivity extends BaseWebActivity {

    private static final String TAG = "WebViewActivity";

    @Override
    protected String getDefaultUrl() {
        return null;
    }

    @Override
    protected void appendExtraParams(StringBuilder sb) {

    }

    /**
     * Creates a fresh VideoView on each call and keeps it from taking focus; the given log
     * delegate is not used.
     */
    @Override
    protected AudioInterface createJsDelegate(LogDelegate logDelegate){
        VideoView videoView = new VideoView(this);
        videoView.setFocusable(false);
        return new AppAudioDelegate(this,videoView);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Leaving the screen writes a larger font scale into the shared Resources configuration: 1.3
     * when the stored system size setting is 1, otherwise 1.1. onResume puts it back to 1.0 while
     * this screen is shown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();//获取设置对象
        if (SettingsStore.getUserSystemSize() == 1){
            configuration.fontScale=(float) 1.3;
        }else {
            configuration.fontScale=(float) 1.1;
        }
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();//获取设置对象
        configuration.fontScale=(float) 1.0;
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
    }

    /**
     * Authorization is set up only after the base settings step has run.
     */
    @Override
    protected void configureWebSettings() {
        super.configureWebSettings();
        setupAuthorizer();
    }

    private void setupAuthorizer() {
        AuthorizeManger authorizeManger = new AuthorizeManger();
        // The handler is installed only when webView is an android WebView; otherwise no
        // authorization hook is attached.
        if (webView instanceof WebView) {
            authorizeManger.initWithHandler(this, (WebView) webView,
                    nPermissionCode -> buildAuthUser(nPermissionCode));
        }
    }

    /**
     * The permission code is ignored, so every request gets a model built the same way.
     */
    private MiheUserModel buildAuthUser(String nPermissionCode) {
        return buildUserModel();
    }

    /**
     * Copies fields from the client UserInfo into the model exactly as assigned below, with cert
     * mirroring uid. AppManager's client must be non-null, since it is dereferenced directly.
     */
    private MiheUserModel buildUserModel() {
        MiheUserModel model = new MiheUserModel();
        UserInfo userInfo = AppManager.getInstance().getClient();
        model.uid = userInfo.getPhone();
        model.cert = model.uid;
        model.img = userInfo.getNickname();
        model.mobile=userInfo.getGender();
        model.nickName = userInfo.getOpenId();
        return model;
    }

}
