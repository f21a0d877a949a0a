/*
 * Exposes a Weex JS-callable method that sends a WeChat open-business webview request carrying the
 * given id, then reports the outcome to the optional JS callback as a "code" field: 1 when sending
 * succeeded, 0 otherwise.
 */
package com.example.wxsign;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class SignTool extends WXSDKEngine.DestroyableModule {
    private IWXAPI api;
    @JSMethod(uiThread = true)
    public void wxSign(String entrustweb_id, String appId, JSCallback callback){
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        HashMap<String,String>  queryInfo = new HashMap<>();
        queryInfo.put("pre_entrustweb_id",entrustweb_id);
        req.queryInfo = queryInfo;
        // A new API handle is created on each call for the passed app id, replacing the one in the
        // field.
        api = WXAPIFactory.createWXAPI(mWXSDKInstance.getContext(), appId, false);
        JSONObject data = new JSONObject();
        // Without the WeChat app, the user sees a toast and the callback gets code 0 before any
        // request is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mWXSDKInstance.getContext(),"未安装微信客户端",Toast.LENGTH_LONG).show();
            data.put("code",0);
            if (callback != null) {
                callback.invoke(data);
            }
            return;
        }
        // Only this send result decides between code 1 and 0.
        boolean succ = api.sendReq(req);
        if(!succ){
            data.put("code",0);
        }else{
            data.put("code",1);
        }
        if (callback != null) {
            callback.invoke(data);
        }
    }
    @Override
    public void destroy() {

    }
}
