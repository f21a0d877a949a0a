/*
 * Gives web pages device, screen and environment data plus a few system actions. getSystemInfo
 * builds one map from Build, blankj utility values converted from px to dp, and stored
 * preferences, measuring the webview's visible window frame for windowHeight and safeArea; the
 * async form sends it as JSON through the callback and the sync form returns the serialized
 * JsResponse. The other methods log a message, open app or location settings, and recolor the
 * navigation bar, all through ActivityUtils' top activity.
 */
package com.prisazo.lyhxq.webbridge.module

import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import android.content.Intent
import com.prisazo.core.utils.PrisazoLog
import com.prisazo.lyhxq.R
import com.prisazo.lyhxq.webbridge.bean.JsResponse
import com.prisazo.webbridge.extention.setNavigationBarColor
import com.prisazo.lyhxq.webbridge.utils.ColorUtils
import com.prisazo.lyhxq.webbridge.utils.JsonParser
import com.prisazo.lyhxq.webbridge.webview.JsBridge.JsCallback
import org.json.JSONObject

class Model_system {

    companion object{
        const val  TAG = "Model_system"
    }
    private fun getSystemInfo(): Map<String, Any?> {
        val systemInfo = HashMap<String, Any?>()
        systemInfo["brand"] = android.os.Build.BRAND
        systemInfo["model"] = DeviceUtils.getModel()
        systemInfo["pixelRatio"] = ScreenUtils.getScreenDensity()
        systemInfo["screenWidth"] = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())
        systemInfo["screenHeight"] = ConvertUtils.px2dp(ScreenUtils.getScreenHeight().toFloat())
        systemInfo["windowWidth"] = ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat())
        // Measuring needs a top activity whose window contains R.id.webview; if it throws, the
        // exception is swallowed and the rest of the map is still built.
        systemInfo["windowHeight"] = try {
            getWebViewHeight()
        } catch (e: Exception) {

        }
        systemInfo["statusBarHeight"] = ConvertUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())
        systemInfo["version"] = "5.2.1"
        systemInfo["system"] = DeviceUtils.getSDKVersionName()
        systemInfo["platform"] = "Android"
        systemInfo["navBarHeight"] = ConvertUtils.px2dp(BarUtils.getNavBarHeight().toFloat())
        systemInfo["safeArea"] = try {
            getWebViewRect()
        } catch (e: Exception) {

        }
        // enviType is stored as a string defaulting to "0" and parsed to Int; a non-numeric value
        // throws out of getSystemInfo.
        val enviType = SPUtils.getInstance().getString("enviType", "0").toInt()
        systemInfo["environment"] = enviType
        systemInfo["isDebug"] = false
        systemInfo["webVersion"] = SPUtils.getInstance().getString("frontEndVersion")
        Log.d(TAG,"getSystemInfo: $systemInfo")
        return systemInfo
    }

    private fun getWebViewHeight() : Int{
        val rect = Rect()
        val activity = ActivityUtils.getTopActivity()
        // getWindowVisibleDisplayFrame gives the window area left visible by system decorations,
        // and its height is converted to dp, e.g. 2340 px at density 3 gives 780.
        activity.window.findViewById<View>(R.id.webview)!!.getWindowVisibleDisplayFrame(rect)
        return ConvertUtils.px2dp(rect.height().toFloat())
    }

    private fun getWebViewRect() : MutableMap<String,Any?>{
        val map = HashMap<String, Any?>()
        val rect = Rect()
        val activity = ActivityUtils.getTopActivity()
        activity.window.findViewById<View>(R.id.webview)!!.getWindowVisibleDisplayFrame(rect)
        // All six values come from the same visible frame in dp; width and height equal right
        // minus left and bottom minus top.
        map["left"] = ConvertUtils.px2dp(rect.left.toFloat())
        map["right"] = ConvertUtils.px2dp(rect.right.toFloat())
        map["top"] = ConvertUtils.px2dp(rect.top.toFloat())
        map["bottom"] = ConvertUtils.px2dp(rect.bottom.toFloat())
        map["width"] = ConvertUtils.px2dp(rect.width().toFloat())
        map["height"] = ConvertUtils.px2dp(rect.height().toFloat())
        return map
    }

    fun getSystemInfo(data: String?, callback: JsCallback?) {
        callback?.respond(JsResponse("success", GsonUtils.toJson(getSystemInfo())))
    }

    fun getSystemInfoSync(data: String?): String {
        // Unlike the async form, the map is wrapped unserialized, so the whole response, data
        // included, is serialized by GsonUtils in one pass.
        val result = JsResponse("success", getSystemInfo())
        return GsonUtils.toJson(result)
    }

    /**
     * 日志上报
     */
    fun log(data: String?, callback: JsCallback?) {
        (JSONObject(data).get("message") as? String)?.let {
            // A non-string or empty message falls through to the failed response; a missing key
            // makes JSONObject.get throw instead.
            if (it.isNotEmpty()) {
                PrisazoLog.debug(it)
                callback?.respond(JsResponse("success"))
                return
            }
        }
        callback?.respond(JsResponse.getFailedResponse())
    }

    /**
     * 打开设置-用于检查授权情况
     */
    fun openSetting(data: String?, callback: JsCallback) {
        val json = JsonParser(data)
        // Without system=true the app's own details settings page opens; with it, type selects a
        // system page.
        var isSystem = json.getByKey("system").getBooleanOrDefault(false)
        if(!isSystem){
            //app相关信息
            AppUtils.launchAppDetailsSettings()
        }else{
            val type = json.getByKey("type").getInt()
            // Only type 1, location settings, is handled; any other type responds with failure and
            // skips the success below.
            when(type){
                1 -> {
                    //gps
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    val activity = ActivityUtils.getTopActivity()
                    activity.startActivity(intent)
                }
                else -> {
                    callback.respond(JsResponse.getFailedResponse())
                    return
                }
            }
        }
        callback.respond(JsResponse("success"))
    }

    /**
     * 设置底部安全区域颜色
     */
    fun setBottomInsetColor(data:String?,callback: JsCallback?){
        // A missing or non-string color sends fail; otherwise the string is parsed by ColorUtils
        // and applied to the top activity's navigation bar.
        val color = JSONObject(data).get("color") as? String
        color?.let {
            val activity = ActivityUtils.getTopActivity()
            activity.window.setNavigationBarColor(ColorUtils.parseColor(it))
            callback?.respond(JsResponse("success"))
            return
        }
        callback?.respond(JsResponse("fail"))
        return
    }
}
