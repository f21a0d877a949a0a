/*
 * Answers the bridge request for the current user by filling a map with the client's user id,
 * member id and config channel, each replaced by an empty string when null, plus an isBindWX flag,
 * and sending it as JSON in a success response.
 */
package com.prisazo.lyhxq.webbridge.module

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.prisazo.commonbusiness.manager.AppManager
import com.prisazo.lyhxq.webbridge.bean.JsResponse
import com.prisazo.lyhxq.webbridge.webview.JsBridge.JsCallback

class Model_business {

    /**
     * 获取当前的用户信息
     */
    fun getInfo(data: String?, callback: JsCallback?) {
        val info = HashMap<String, Any>()
        AppManager.getInstance().getClient().userId?.let {
            info["userId"] = it
        } ?: kotlin.run {
            info["userId"] = ""
        }
        AppManager.getInstance().getClient().memberId?.let {
            info["memberId"] = it
        }?: kotlin.run {
            info["memberId"] = ""
        }
        AppManager.getInstance().getConfig().channel?.let {
            info["channel"] = it
        }?: kotlin.run {
            info["channel"] = ""
        }
        // True only when the client's WeChat union id is non-null and non-empty.
        info["isBindWX"] = !TextUtils.isEmpty(AppManager.getInstance().getClient().wxUnionId)
        callback?.respond(JsResponse("success",GsonUtils.toJson(info)))
    }
}
