package com.prisazo.lyhxq.webbridge.webview

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PhoneUtils
import com.prisazo.lyhxq.App
import com.prisazo.lyhxq.webbridge.utils.JsonParser
import com.prisazo.lyhxq.webbridge.utils.RouterUtil
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import router.ActionRouter
import frontend.StoragePaths
import java.io.File
import java.io.FileInputStream

/**
 * 拦截本地资源请求，并注册 web2App 消息处理
 */
class MainWebViewClient(view: WebView?, private val mContext: Context, private val fragment: Fragment?) :
    JsBridge(view, { params, callback ->
        respondToNativeMessage(params, callback)
    }) {
    companion object {
        private const val TAG = "MainWebViewClient"
        /**
         * Lives in the companion because the lambda passed to the superclass constructor cannot
         * reach instance members.
         */
        private fun respondToNativeMessage(params: Any?, callback: JsCallback) {
            callback.onResult("Response for message from AndroidNative!")
        }
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        try {
            val theUrl = request.url.toString()
            if (theUrl.startsWith("acmefile://")) {
                val theTarget = Uri.parse(theUrl).pathSegments[0]
                if (theTarget == "dist") {
                    val realUrl = appendIndexHtml(theUrl)
                    val path = Uri.parse(realUrl).path!!
                    val suffix = getMimeType(path)
                    val file = resolveInside(StoragePaths.getRootPath(), path) ?: return null
                    // A downloaded copy under the storage root takes priority over the packaged
                    // asset.
                    if (FileUtils.isFileExists(file.path)) {
                        return WebResourceResponse(suffix, "UTF-8", FileInputStream(file))
                    } else {
                        // Dropping the leading slash makes "/dist/index.html" open asset
                        // "dist/index.html". A missing asset throws, and the request falls back to
                        // a null response.
                        return WebResourceResponse(
                            suffix,
                            "UTF-8",
                            mContext.resources.assets.open(
                                path.substring(
                                    1
                                )
                            )
                        )
                    }
                } else if (theTarget == "cdn") {
                    val realUrl = Uri.parse(theUrl)
                    val picFile = resolveInside(
                        "${PathUtils.getInternalAppFilesPath()}${File.separator}filePic",
                        realUrl.lastPathSegment
                    ) ?: return null
                    return WebResourceResponse(
                        "image/*",
                        "UTF-8",
                        FileInputStream(picFile)
                    )
                }
            } else if (theUrl.startsWith("acme://")) {
                val realUrl = Uri.parse(theUrl)
                val picFile = resolveInside(
                    "${PathUtils.getInternalAppFilesPath()}${File.separator}filePic",
                    realUrl.host
                ) ?: return null
                return WebResourceResponse(
                    "image/*",
                    "UTF-8",
                    FileInputStream(picFile)
                )
            } else if (theUrl.startsWith("stagehall://")) {
                ActionRouter.dispatch(
                    ActivityUtils.getTopActivity(),
                    Uri.parse(theUrl).getQueryParameter("action"),
                    theUrl
                )
                // Returning null lets the WebView handle the request itself after the action has
                // been dispatched.
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Canonical paths resolve ".." and symlinks. The target must lie strictly below baseDir, so
    // relative "../x" or the base itself yields null.
    private fun resolveInside(base: String, relative: String?): File? {
        if (relative == null) return null
        val baseDir = File(base).canonicalFile
        val target = File(baseDir, relative).canonicalFile
        return if (target.path.startsWith(baseDir.path + File.separator)) target else null
    }

    private fun appendIndexHtml(url: String): String {
        val builder = StringBuilder(url)
        val uri = Uri.parse(builder.toString())
        val uriPath = uri.path!!
        // Only paths with no dot at all are rewritten, so dist paths reaching getMimeType always
        // carry an extension.
        if (!uriPath.endsWith(".html") && uriPath.indexOf(".") == -1) {
            builder.insert(
                builder.toString().indexOf(uriPath) + uriPath.length,
                if (uriPath.endsWith("/")) "index.html" else "/index.html"
            )
        }
        return builder.toString()
    }

    private fun getMimeType(path: String): String {
        val mimeJson = App.getInstance().mimeTypes
        if (mimeJson == null) {
            Log.e(TAG, "getMiME: mimeJson is null")
            return "text/html"
        }
        var lastIndexOf = -1
        // Scans from the end to find the last dot, so "/dist/app.min.js" looks up ".js", with the
        // dot included in the key.
        var i = path.length - 1;
        while (i >= 0) {
            if (path[i] == '.'){
                lastIndexOf=i
                break;
            }
            i--;
        }
        // "text/html" is passed as the default for keys the table lacks.
        return mimeJson.getByKey(path.substring(lastIndexOf)).toStringOrDefault("text/html")
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
        // Dials the number after the scheme and consumes the link; every other URL goes to
        // JsBridge's handling.
        if (null != s && s.startsWith("tel:")) {
            PhoneUtils.dial(s.replace("tel:", ""))
            return true
        }
        return super.shouldOverrideUrlLoading(webView, s)
    }

    init {
        // The page sends JSON with "api" and "params". Both are passed to RouterUtil as strings,
        // together with the bridge callback, so the route can answer the page.
        registerHandler("web2App") { request, callback ->
            Log.d(
                TAG,
                "request: $request"
            )
            val rq = JsonParser(request)
            val p = rq.getByKey("params")
            RouterUtil.dispatchRouter(
                rq.getByKey("api").toStringValue(),
                p.toStringValue(),
                callback
            )
        }
    }
}
