/*
 * Handles the bridge's navigation calls from web pages. navigateTo and redirectTo parse url and
 * params, then open a native screen for a known daorannative url or, for any other url, start
 * ContainerActivity hosting WebAndToolbarFragment with the RouterInfo. redirectTo first finishes
 * the top activity, jumpToWeb always takes the container path, and navigateBack closes a top
 * ContainerActivity. Screens launch from ActivityUtils' top activity, and replies go through the
 * JsCallback.
 */
package com.prisazo.lyhxq.webbridge.module

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.prisazo.commonbusiness.bean.ResTypeBean
import com.prisazo.lyhxq.util.OpenActivityUtil
import com.prisazo.lyhxq.webbridge.bean.JsResponse
import com.prisazo.lyhxq.webbridge.bean.RouterInfo
import com.prisazo.lyhxq.webbridge.ui.ContainerActivity
import com.prisazo.lyhxq.webbridge.ui.fragment.WebAndToolbarFragment
import com.prisazo.lyhxq.webbridge.utils.BridgeUtils
import com.prisazo.lyhxq.webbridge.utils.JsonParser
import com.prisazo.lyhxq.webbridge.webview.JsBridge.JsCallback

class Model_router {
    /**
     * 实现 navigateTo api调用的-跳转到app原生页面、跳转到新开webview
     */
    fun navigateTo(data: String?, callback: JsCallback?) {
        nativeRouterTo(data, callback)
    }

    /**
     * jsbridge - 跳转到原生页面
     */
    private fun nativeRouterTo(
        data: String?,
        callback: JsCallback?
    ) {
        val json = JsonParser(data)
        // The url string alone becomes the RouterInfo; it selects the branch below and is
        // forwarded whole to the container on the fallback path.
        val bean: RouterInfo = RouterInfo(json.getByKey("url").toStringValue())
        // With no top activity the method returns before any response reaches the callback.
        val activity = ActivityUtils.getTopActivity() ?: return
        // params is a nested JSON string, parsed again by each branch that needs fields from it.
        val params = json.getByKey("params").toStringValue()
        when (bean.url) {
            "daorannative://app.prisazo.com/artist_detail" -> {
                val param = JsonParser(params)
                val artistCode = param.getByKey("artistCode").toStringValue()
                // A missing or empty artistCode ends the call with a fail response and opens
                // nothing.
                if (artistCode.isNullOrEmpty()) {
                    callback?.respond(JsResponse("fail", "{'errMsg':'调用失败'}"))
                    return
                }
                OpenActivityUtil(activity).openUserProfile(artistCode, 0L)
                callback?.respond(JsResponse("success", "{'eventChannel':{}}"))
                return
            }
            "daorannative://app.prisazo.com/login" -> {
                OpenActivityUtil(activity).openOneKeyLogin(false)
                callback?.respond(JsResponse("success", "{'eventChannel':{}}"))
                return
            }
            "daorannative://app.prisazo.com/task" -> {
                OpenActivityUtil(activity).openGoldCoinTask()
                callback?.respond(JsResponse("success", "{'eventChannel':{}}"))
                return
            }
            "daorannative://app.prisazo.com/setting" -> {//设置
                OpenActivityUtil(activity).openSettings(true)
                callback?.respond(JsResponse("success", "{'eventChannel':{}}"))
                return
            }
            "daorannative://app.prisazo.com/video_detail" -> {//视频播放
                val param = JsonParser(params)
                val listCode = param.getByKey("listCode").toStringValue()
                val resCode = param.getByKey("resCode").toStringValue()
                // An empty listCode fails the call here, even when resCode is present.
                if (listCode.isNullOrEmpty()) {
                    callback?.respond(JsResponse("fail", "{'errMsg':'调用失败'}"))
                    return
                }
                OpenActivityUtil(activity).openResBean("album", if(listCode.isEmpty()) resCode else listCode, 0, "")
                callback?.respond(JsResponse("success", "{'eventChannel':{}}"))
                return
            }
            "daorannative://app.prisazo.com/ta_home" -> {
                val param = JsonParser(params)
                val artistCode = param.getByKey("artistCode").toStringValue()
                // Unlike artist_detail, this branch does not validate artistCode and passes the
                // parsed uid instead of 0.
                val uid = param.getByKey("uid").getLong()
                OpenActivityUtil.fromActivity(activity).openUserProfile(artistCode,uid)
                callback?.respond(JsResponse("success", "{'eventChannel':{}}"))
                return
            }
            "daorannative://app.prisazo.com/audio_play" -> {
                val param = JsonParser(params)
                val resCode = param.getByKey("resCode").toStringValue()
                if (resCode.isNullOrEmpty()) {
                    callback?.respond(JsResponse("fail", "{'errMsg':'调用失败'}"))
                    return
                }
                val bean = ResTypeBean()
                bean.value = resCode
                bean.type = "res"
                bean.position = 0
                bean.resType = 2
                OpenActivityUtil(activity).openAudio(bean)
                callback?.respond(JsResponse("success", "{'eventChannel':{}}"))
                return
            }
            else -> {
                // Any url not matched above, web or otherwise, is opened in the web container and
                // reported as success.
                startContainerActivity(bean)
                callback?.respond(JsResponse("success", "{'eventChannel':{}}"))
            }
        }
    }


    fun redirectTo(data: String?, callback: JsCallback) {
        //清除历史缓存数据
        Log.d("redirectTo", "redirectTo: ")
        // The current top activity is finished before routing, so the new page replaces it rather
        // than stacking on top of it.
        BridgeUtils.finishTopActivity()
        nativeRouterTo(data, callback)
    }

    fun navigateBack(data: String?, callback: JsCallback) {
        // The parsed result is discarded; the request body has no effect on which screen closes.
        JsonParser(data)
        (ActivityUtils.getTopActivity() as? ContainerActivity)?.finish()
        // Success is sent even when the top activity is not a ContainerActivity and nothing was
        // closed.
        callback.respond(JsResponse("success", "{'msg':'调用成功'}"))
    }

    fun jumpToWeb(data: String?, callback: JsCallback) {
        val json = JsonParser(data)
        val url = json.getByKey("url").toStringValue()
        // The url is not matched against native routes here; it always opens in the web container.
        val bean: RouterInfo = RouterInfo(url,true,true)
        startContainerActivity(bean)
        callback.respond(JsResponse("success", "{'eventChannel':{}}"))

    }

    private fun startContainerActivity(bene: RouterInfo) {
        // Does nothing when there is no top activity, while callers still report success
        // afterwards.
        val activity = ActivityUtils.getTopActivity() ?: return
        val bundle = Bundle()
        bundle.putParcelable("bundle_router", bene)
        val intent = Intent(activity, ContainerActivity::class.java)
        // The fragment's canonical class name and a nested bundle carrying the RouterInfo under
        // bundle_router are the extras handed to ContainerActivity.
        intent.putExtra("fragment", WebAndToolbarFragment::class.java.canonicalName)
        intent.putExtra("bundle", bundle)
        activity.startActivity(intent)
    }


}
