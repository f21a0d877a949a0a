/*
 * Sets up a Tencent X5 WebView with fixed settings, and wires in page and chrome clients once a
 * fragment is attached. A styled attribute, or setSimpleWeb, chooses between two clients: an
 * inline client that only handles tel: and WeChat pay links, or a MainWebViewClient bridge. The
 * setWebPageLife overloads push "app2Web" messages through that bridge, and the scroll checks use
 * them to report when the page nears its bottom. attach must run before any message can be sent,
 * because pageClient stays null until then. The settings are applied once, during construction.
 */
package com.prisazo.lyhxq.webbridge.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PhoneUtils
import com.prisazo.lyhxq.R
import com.prisazo.lyhxq.webbridge.bean.Js2Web
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class MainWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    WebView(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "MainWebView"
    }

    /**
     * Read from the Main_WebView styled attribute. When true, the lightweight client is used and
     * every setWebPageLife call returns early.
     */
    private var simpleWeb = false
    /**
     * Passed to both clients when they are built, so it must be set through attach before those
     * clients are created.
     */
    private var fragment: Fragment? = null
    private val context: Context

    private var pageListener: WebViewListener? = null
    /**
     * Only the X5 scroll listener reads this; the standard View fallback ignores it.
     */
    private var scrollEnabled = true
    /**
     * Kept so setWebPageLife can reach the bridge; it is null until attach or setSimpleWeb runs.
     */
    private var pageClient: WebViewClient? = null

    private fun initChromeClient() {
        // The chrome client takes the listener and fragment as they stand at this call, so a later
        // attach builds a new one.
        webChromeClient = MainWebChromeClient(pageListener, this, fragment);
    }

    private fun initWebViewClient() {
        // In simple mode, no JS bridge exists, so app2Web messages have no route into the page.
        pageClient = if (simpleWeb) object : WebViewClient() {
            override fun onPageFinished(webView: WebView, s: String?) {
                super.onPageFinished(webView, s)
                // Reads pageListener at call time, so a listener set later through attach is still
                // notified.
                pageListener?.onPageFinished()
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                Log.d(
                    TAG, String.format(
                        "shouldOverrideUrlLoading() called with: webView = [%s], url = [%s]",
                        webView, url
                    )
                )
                if (url.startsWith("tel:")) {
                    // Strips the scheme before dialing, so "tel:123" dials "123"; returning true
                    // stops the WebView from loading the link.
                    PhoneUtils.dial(url.replace("tel:", ""))
                    return true
                } else if (url.startsWith("weixin://wap/pay?")) {
                    val intent = Intent();
                    intent.action = Intent.ACTION_VIEW;
                    val uri = Uri.parse(url);
                    intent.data = uri;
                    ActivityUtils.startActivity(intent)
                    return true
                }

                return super.shouldOverrideUrlLoading(webView, url)
            }
        } else {
            MainWebViewClient(this, context, fragment)
        }
        // Safe to assert, because both branches above have just assigned pageClient.
        webViewClient = pageClient!!
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSettings() {
        val setting = settings
        setting.setSupportZoom(true)
        setting.setUseWideViewPort(true)
        setting.setLoadWithOverviewMode(true)
        setting.setBuiltInZoomControls(true)
        setting.setDisplayZoomControls(false)
        setting.setDefaultTextEncodingName("utf-8")
        setting.setLoadsImagesAutomatically(true)
        setting.supportMultipleWindows()
        requestFocusFromTouch()
        setting.setJavaScriptEnabled(true)
        setting.setJavaScriptCanOpenWindowsAutomatically(true)
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        setting.setCacheMode(2)
        setting.setMixedContentMode(0)
        setting.setDomStorageEnabled(true)
        setting.setAppCacheMaxSize(8 * 1024 * 1024L)
        setting.setAppCachePath(PathUtils.getInternalAppCachePath())
        setting.setAllowFileAccess(true)
        setting.setAppCacheEnabled(true)
        setting.setTextZoom(100)
        setting.setMediaPlaybackRequiresUserGesture(false)
        val userAgent = setting.userAgentString
        // Appends " StageHallApp/false/5.2.1" to the kernel's default user agent, since the
        // interpolated Boolean is the literal false.
        setting.setUserAgent("$userAgent StageHallApp/${false}/5.2.1")

        // 添加页面滚动监听
        val extension = x5WebViewExtension
        // When the X5 extension is present, its listener supplies the scroll ranges directly;
        // otherwise the content height is worked out from View scroll events.
        if (extension != null) {
            extension.setScrollBarFadingEnabled(false)
            extension.setScrollListener { _, _, scrollX, scrollY, scrollRangeX, scrollRangeY, _, _, _ ->
                checkReachBottomX5(scrollX, scrollY, scrollRangeX, scrollRangeY)
            }
        } else {
            setOnScrollChangeListener(this::checkReachBottom)
        }
    }

    /**
     * Only settings are applied here; no client is attached until attach or setSimpleWeb runs.
     */
    init {
        this.context = context
        context.obtainStyledAttributes(
            attrs,
            R.styleable.Main_WebView, 0, 0
        ).apply {
            simpleWeb = getBoolean(R.styleable.Main_WebView_simpleWeb, false)
            recycle()
        }
        initSettings()
    }

    fun attach(listener: WebViewListener?, fragment: Fragment) {
        pageListener = listener
        this.fragment = fragment
        initWebViewClient()
        initChromeClient()
    }

    fun setSimpleWeb(simple: Boolean) {
        simpleWeb = simple
        // Rebuilds the page client with the current fragment, which is still null if attach has
        // not run yet.
        initWebViewClient()
    }

    fun isSimpleWeb() = simpleWeb

    /**
     * Sends a Js2Web payload built only from the API name. Nothing happens in simple mode, or
     * while pageClient is not a MainWebViewClient.
     */
    fun setWebPageLife(api: String?) {
        if (simpleWeb) return
        with(pageClient) {
            (this as? MainWebViewClient)?.run {
                callHandler("app2Web", Js2Web(api))
            }
        }
    }
    /**
     * Activity results are forwarded only when the current chrome client is the app's own
     * MainWebChromeClient.
     */
    override fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?){
        val webChromeClient=webChromeClient
        if (webChromeClient is MainWebChromeClient){
            webChromeClient.onActivityResult(requestCode,resultCode,data)
        }
    }
    /**
     * The params JSON string is parsed into a map with Gson, so the page receives a nested object
     * rather than a string.
     */
    fun setWebPageLife(api: String, params: String?) {
        if (simpleWeb) return
        with(pageClient) {
            (this as? MainWebViewClient)?.run {
                val r2w = HashMap<String, Any>()
                r2w["api"] = api
                r2w["params"] = GsonUtils.fromJson(params, HashMap::class.java)

                callHandler("app2Web", r2w)
            }
        }
    }

    /**
     * Same as the previous overload, but the page's reply is delivered to callback through the
     * bridge.
     */
    fun setWebPageLife(api: String, params: String?, callback: JsBridge.JsCallback?) {
        if (simpleWeb) return
        with(pageClient) {
            (this as? MainWebViewClient)?.run {
                val r2w = HashMap<String, Any>()
                r2w["api"] = api
                r2w["params"] = GsonUtils.fromJson(params, HashMap::class.java)

                callHandlerWithCallback("app2Web", r2w, callback)
            }
        }
    }


    fun setScrollEnable(enable: Boolean) {
        scrollEnabled = enable
    }

    /**
     * Fires when 100 px or less of scroll range is left. For example, scrollRangeY 2000 and
     * scrollY 1950 gives 50, so onReachBottom is sent. It fires again on every scroll event inside
     * that band. The return value passes scrollEnabled back to the X5 listener.
     */
    private fun checkReachBottomX5(scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int): Boolean {
        if (scrollRangeY - scrollY <= 100) {
            setWebPageLife("page/onReachBottom")
        }
        return scrollEnabled
    }

    private fun checkReachBottom(top: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // contentHeight is in CSS pixels, so it is scaled first. For example, 1000 × 2 − 1800
        // height − 150 scrollY = 50, which is at most 100, so the event fires.
        if (contentHeight * scale - height - scrollY <= 100f) {
            setWebPageLife("page/onReachBottom")
        }
    }
}
