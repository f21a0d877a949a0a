/*
 * Routes API names of the form host/method to classes loaded by reflection, and opens in-app web
 * pages. Each api is prefixed with a custom scheme and parsed as a URI. The host fills the
 * Model_%s class-name template, and the path, with its slashes stripped, names the method.
 * checkApi only verifies that the class instantiates and declares a method with the right
 * signature. dispatchRouterForResult invokes a (String) method and returns its String, while
 * dispatchRouter invokes a (String, JsCallback) method. openUrl and openRouter lead into
 * startRouterPage, which launches a container Activity hosting the web fragment.
 */
package com.prisazo.lyhxq.webbridge.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.prisazo.lyhxq.webbridge.bean.JsResponse
import com.prisazo.lyhxq.webbridge.bean.RouterInfo
import com.prisazo.lyhxq.webbridge.ui.ContainerActivity
import com.prisazo.lyhxq.webbridge.ui.fragment.WebAndToolbarFragment
import com.prisazo.lyhxq.webbridge.webview.JsBridge
import com.prisazo.lyhxq.webbridge.webview.JsBridge.JsCallback
import java.lang.reflect.InvocationTargetException

object RouterUtil {
    private const val TAG = "RouterUtil"
    /**
     * %s receives the URI host, e.g. api "foo/bar" resolves to class
     * com.prisazo.lyhxq.webbridge.module.Model_foo and method bar.
     */
    private const val MODEL_CLASS_FORMAT = "com.prisazo.lyhxq.webbridge.module.Model_%s"

    /**
     * 检查Api的可用性
     *
     * @param targetApi 目标类和方法信息
     * @param isObs 是否为异步
     * @return 服务可用状态
     */
    fun checkApi(targetApi: String, isObs: Boolean = true): Boolean {
        val uri = Uri.parse("prisazo://$targetApi")
        val scheme = uri.scheme
        val host = uri.host
        val path = uri.path!!.replace("/", "")
        Log.d(TAG, "checkApi: $scheme,$host,$path")
        try {
            val className = String.format(MODEL_CLASS_FORMAT, uri.host)
            // Removing every slash turns a nested path such as foo/a/b into the single method name
            // ab.
            val methodName = uri.path!!.replace("/", "")
            Log.d(TAG, "checkApi: 获取类名：$className,获取到方法名：$methodName")
            val clazz = Class.forName(className)
            // newInstance needs an accessible no-arg constructor and builds an instance only for
            // this check; each dispatch likewise builds a fresh instance, so instance fields do
            // not carry over between calls.
            return if (clazz.newInstance() != null) {
                if (isObs) {
                    // getDeclaredMethod sees only methods declared on the class itself, not
                    // inherited ones, and its result is discarded: success simply means no
                    // NoSuchMethodException was thrown.
                    clazz.getDeclaredMethod(
                        methodName,
                        String::class.java,
                        JsBridge.JsCallback::class.java
                    )
                } else {
                    clazz.getDeclaredMethod(methodName, String::class.java)
                }
                true
            } else {
                false
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Every caught failure falls through to false.
        return false
    }

    /**
     * 分发可同步结果的路由
     *
     * @param api 目标类和方法信息
     * @param args  方法参数
     * @return 可同步结果
     */
    fun dispatchRouterForResult(api: String, args: String?): String {
        val uri = Uri.parse("prisazo://$api")
        val scheme = uri.scheme
        val host = uri.host
        val path = uri.path!!.replace("/", "")
        Log.d(TAG, "dispathRouter: $scheme,$host,$path")
        return try {
            val className = String.format(MODEL_CLASS_FORMAT, uri.host)
            val methodName = uri.path!!.replace("/", "")
            Log.d(TAG, "dispathRouter: 获取类名：$className,获取到方法名：$methodName")
            val clazz = Class.forName(className)
            val target = clazz.newInstance()
            if (target != null) {
                val method = clazz.getDeclaredMethod(methodName, String::class.java)
                // A null or non-String return makes this cast throw, which lands in the generic
                // Exception branch.
                method.invoke(target, args) as String
            } else {
                // Each failure becomes a JSON-encoded JsResponse with status fail and a message
                // naming the stage that failed, so the caller always receives a String.
                GsonUtils.toJson(JsResponse("fail", "{'msg':'初始化异常'}"))
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
            GsonUtils.toJson(JsResponse("fail", "{'msg':'初始化异常'}"))
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            GsonUtils.toJson(JsResponse("fail", "{'msg':'类名不存在'}"))
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            GsonUtils.toJson(JsResponse("fail", "{'msg':'未发现方法'}"))
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            GsonUtils.toJson(JsResponse("fail", "{'msg':'调用目标失败'}"))
        } catch (e: Exception) {
            e.printStackTrace()
            GsonUtils.toJson(JsResponse("fail", "{'msg':'内部异常'}"))
        }
    }

    /**
     * 分发可异步结果的路由
     *
     * @param api    目标类和方法信息
     * @param args     方法参数
     * @param callback 异步回调
     */
    fun dispatchRouter(
        api: String,
        args: String?,
        callback: JsCallback?
    ) {
        val uri = Uri.parse("prisazo://$api")
        val scheme = uri.scheme
        val host = uri.host
        val path = uri.path!!.replace("/", "")
        Log.d(TAG, "dispathRouter: $scheme,$host,$path")
        try {
            val className = String.format(MODEL_CLASS_FORMAT, uri.host)
            val methodName = uri.path!!.replace("/", "")
            Log.d(TAG, "dispathRouter: 获取类名：$className,获取到方法名：$methodName")
            val clazz = Class.forName(className)
            val target = clazz.newInstance()
            if (target != null) {
                val method =
                    clazz.getDeclaredMethod(
                        methodName,
                        String::class.java,
                        JsCallback::class.java
                    )
                // On success the callback is passed through untouched; this method reports only
                // its own failures.
                method.invoke(target, args, callback)
            } else {
                // Failure messages mirror those of dispatchRouterForResult, but they go through
                // JsResponse.getFailedResponse and are skipped when callback is null.
                callback?.onResult(JsResponse.getFailedResponse("初始化异常"))
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
            callback?.onResult(JsResponse.getFailedResponse("初始化异常"))
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            callback?.onResult(JsResponse.getFailedResponse("类名不存在"))
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            callback?.onResult(JsResponse.getFailedResponse("未发现方法"))
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            callback?.onResult(JsResponse.getFailedResponse("调用目标失败"))
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onResult(JsResponse.getFailedResponse("内部异常"))
        }
    }

    /**
     * 路由APP内页面
     *
     * @param args     路由信息
     * @param callback 回调
     */
    fun openUrl(args: String?, callback: JsCallback) {
        val parser =
            JsonParser(args)
        // Only the url key of the JSON args is read, and it becomes a RouterInfo with both flags
        // set to true.
        val routerInfo = parser.getByKey("url").toStringValue()
        openRouter(RouterInfo(routerInfo, true, true))
        // Success is reported right after the launch request, before any page has loaded, and also
        // when startRouterPage returns early.
        callback.onResult(JsResponse("success", "{'eventChannel':{}}"))
    }

    /**
     * 打开路由Fragment
     *
     * @param routerInfo 数据
     */
    fun startRouterPage(
        routerInfo: RouterInfo,
        success: (() -> Unit)? = null
    ) {
        // Without a top Activity there is nothing to start from, so the call does nothing.
        val activity = ActivityUtils.getTopActivity() ?: return
        val bundle = Bundle()
        bundle.putParcelable("bundle_router", routerInfo)
        // The success listener is handed over through the fragment class, not an instance, before
        // the new page exists.
        WebAndToolbarFragment.setOnGoToContentListener(success)
        val intent = Intent(activity, ContainerActivity::class.java)
        // ContainerActivity receives the fragment's canonical class name under "fragment", and the
        // RouterInfo in a Bundle under "bundle" with the key bundle_router.
        intent.putExtra(
            "fragment",
            WebAndToolbarFragment::class.java.canonicalName
        )
        intent.putExtra("bundle", bundle)
        activity.startActivity(intent)
    }

    /**
     * 打开路由
     *
     * @param routerInfo 数据
     */
    fun openRouter(routerInfo: RouterInfo) {
        // No success listener is passed, so the default null is used.
        startRouterPage(routerInfo)
    }
}
