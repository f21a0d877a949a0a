/*
 * Hosts a web page under a top toolbar, configured from the "bundle_router" RouterInfo argument
 * and per-url PageConfig values. initView registers with EventBus, applies the router settings
 * (which set url) and only then attaches and loads the web view, so this order must hold. Page
 * lifecycle changes from resume, pause, hide and show, the ViewModel's page visibility and destroy
 * are sent to the page as named events through setWebPageLife. Until onBridgeReady runs, those
 * events are queued in pendingWebEvents and sent in arrival order. Toolbar clicks arrive as
 * ViewModel LiveData events, and EventBus WebViewEvents reach the page as "page/onCallWebView".
 */
package com.prisazo.lyhxq.webbridge.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.prisazo.lyhxq.R
import com.prisazo.lyhxq.databinding.FragmentMainWebBinding
import com.prisazo.lyhxq.webbridge.bean.ActionSheet
import com.prisazo.lyhxq.webbridge.bean.RouterInfo
import com.prisazo.lyhxq.webbridge.event.WebViewEvent
import com.prisazo.webbridge.extention.setNavigationBarLight
import com.prisazo.webbridge.extention.setVisibilityIfChanged
import com.prisazo.lyhxq.webbridge.ui.ContainerActivity
import com.prisazo.lyhxq.webbridge.ui.WindowInsetsSpace
import com.prisazo.lyhxq.webbridge.utils.ColorUtils
import com.prisazo.lyhxq.webbridge.utils.LoadingDialogManager
import com.prisazo.lyhxq.webbridge.viewmodel.WebAndToolbarViewModel
import com.prisazo.lyhxq.webbridge.webview.WebViewListener
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import config.PageConfig
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 带顶部工具条的 Web 容器 Fragment.
 */
class WebAndToolbarFragment(val standalone: Boolean = false) :
    BaseFragment<FragmentMainWebBinding, WebAndToolbarViewModel>(), WebViewListener {

    /**
     * Members of the companion are shared by every instance, so the callback set last runs for the
     * more icon of whichever fragment is clicked.
     */
    companion object {
        private const val TAG = "WebAndToolbarFragment"
        const val REQUEST_CODE = 1
        var moreMenuCallback: (() -> Unit)? = null

        /** The caller's action for the more icon of the page opened through RouterUtil.startRouterPage. */
        @JvmStatic
        fun setOnGoToContentListener(listener: (() -> Unit)?) {
            moreMenuCallback = listener
        }
    }

    /**
     * Set only by applyRouterInfo; it stays null when the fragment has no router argument, and
     * then initWebView loads nothing.
     */
    private var url: String? = null
    /**
     * When true, back presses walk the web history, the toolbar title follows the page title and
     * the progress bar tracks loading.
     */
    private var simple = false
    /**
     * Holds the last onHiddenChanged value so that onResume does not report page/onShow for a
     * fragment that is hidden.
     */
    private var hidden = false
    /**
     * Chooses between sending a lifecycle event now and queueing it; it becomes true in
     * onBridgeReady and is reset in onDestroy.
     */
    private var bridgeReady = false
    private var pageTitle: String? = null
    private var fileChooserCallback: FileChooserCallback? = null
    /**
     * Kept so that applying insets again removes the earlier top space before adding a new one.
     */
    private var insetsSpace: WindowInsetsSpace? = null
    private val actionSheets = mutableListOf<ActionSheet>()

    // ── BaseFragment 抽象方法 ──

    override fun initView() {
        // Needed for onWebViewEvent to receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        LoadingDialogManager.dismissCurrent()
        // Must run before initWebView, because it sets the url that initWebView loads.
        applyRouterInfo()
        initWebView()
        onInitDone()

        Log.d(TAG, "leftBackVisibleObservable: ${viewModel?.titleVisibility}")
        Log.d(TAG, "rightIconMoreVisibleObservable: ${viewModel?.rightIconMoreVisibility}")

    }

    override fun initListeners() {
        super.initListeners()
        // Assumes BaseFragment has already created the ViewModel; a null value throws here.
        with(viewModel!!) {
            // 页面可见性变化，通知 JS 侧
            pageEvent.observe(viewLifecycleOwner) { visible ->
                if (visible!!) {
                    if (bridgeReady) {
                        binding!!.webview.setWebPageLife("system/onShow")
                    } else {
                        pendingWebEvents.add("system/onShow")
                    }
                } else {
                    if (bridgeReady) {
                        binding!!.webview.setWebPageLife("system/onHide")
                    } else {
                        pendingWebEvents.add("system/onHide")
                    }
                }
            }
            // Toolbar back steps back through web history first and finishes the whole host
            // activity only when the page has no history.
            backMenuEvent.observe(viewLifecycleOwner) {
                Log.d(TAG, "requestBackClick observed: $it")
                if (binding!!.webview.canGoBack()) {
                    binding!!.webview.goBack()
                } else {
                    requireActivity().finish()
                }
            }

            
            // Does nothing when no caller has set the static callback.
            rightIconMoreEvent.observe(viewLifecycleOwner) {
                Log.d(TAG, "requestMoreClick observed: $it")
                moreMenuCallback?.invoke()
            }
        }
        Log.d(TAG, "initViewObservable finished")
    }

    // ── 公共 API ──
    override fun interceptBackPress(): Boolean {
        // Returns true only in simple mode when there is history, consuming the press; in every
        // other case the caller's default back handling runs.
        if (simple) {
            if (binding!!.webview.canGoBack()) {
                goBackPage()
                return true
            } else {
                return false
            }
        } else
            return false
    }

    fun setPullRefreshEnabled(enabled: Boolean) {
        // This guard, repeated in the two methods below, keeps them from touching the binding
        // while detached or while the activity is finishing.
        if (activity == null || requireActivity().isFinishing) return
        binding!!.refreshLayout.setEnableRefresh(enabled)
    }

    fun finishPullRefresh() {
        if (activity == null || requireActivity().isFinishing) return
        binding!!.refreshLayout.finishRefresh()
    }

    fun startPullRefresh() {
        if (activity == null || requireActivity().isFinishing) return
        binding!!.refreshLayout.autoRefresh()
    }

    // ── WebViewListener 回调 ──

    override fun onPageUrlChanged(data: String) {
    }

    override fun getUrl(): String? {
        return  null
    }

    /**
     * The close icon appears only after the page has navigated, e.g. from the first loaded page to
     * a second one.
     */
    override fun onPageFinished() {
        viewModel!!.setRightIconCloseVisibility(if (binding!!.webview.canGoBack()) View.VISIBLE else View.GONE)
    }

    override fun onReceivedTitle(title: String) {
        // Stored in every mode, but only simple mode shows it; otherwise the title from PageConfig
        // or the router stays.
        pageTitle = title
        if (simple) {
            setTitleText(title)
        }
    }

    override fun onProgressChanged(progress: Int) {
        if (simple) {
            binding?.pbProgress?.progress = progress
            // The bar hides once progress reaches 100 and shows again for any lower value.
            binding?.pbProgress?.setVisibilityIfChanged(progress < 100)
        }
    }

    override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
    }

    override fun onHideCustomView() {
    }

    /** H5 桥就绪回调，消费延迟发送的 pendingWebEvents */
    override fun onBridgeReady() {
        Log.d(TAG, "bridgeReady: ")
        // Set before the flush; queued events then go out in the order they arrived, e.g. a
        // page/onShow queued by an early onResume is sent now.
        bridgeReady = true
        // 消费所有延迟发送的事件
        pendingWebEvents.forEach { event ->
            binding!!.webview.setWebPageLife(event)
        }
        // Clearing the queue after the flush keeps the same events from being sent twice.
        pendingWebEvents.clear()
    }

    // ── 生命周期 ──

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results, such as those for REQUEST_CODE, on to the web view.
        binding?.webview?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // 通知 JS 页面即将卸载
        if (bridgeReady) {
            binding!!.webview.setWebPageLife("page/onUnload")
        } else {
            pendingWebEvents.add("page/onUnload")
        }
        if (binding != null) {
            // Teardown order: detach from the parent, stop loading, turn off JavaScript, then drop
            // history and child views.
            with(binding!!.webview) {
                // 从父容器移除（避免 fragment 销毁后仍被挂载）
                (parent as ViewGroup?)?.removeView(this)
                // 停止加载
                stopLoading()
                settings.setJavaScriptEnabled(false)
                // 清除历史记录
                clearHistory()
                clearView()
                removeAllViews()
            }
        }

        // Any later lifecycle callback on this instance now goes to the queue instead of calling
        // into the torn-down web view.
        bridgeReady = false

        // Unregisters only when registered, so a second destroy path does not unregister twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Saved for onResume, which skips page/onShow while hidden.
        this.hidden = hidden
        if (hidden) {
            if (bridgeReady) {
                binding!!.webview.setWebPageLife("page/onHide")
            } else {
                pendingWebEvents.add("page/onHide")
            }
        } else {
            if (bridgeReady) {
                binding!!.webview.setWebPageLife("page/onShow")
            } else {
                pendingWebEvents.add("page/onShow")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: " + this + "${AppUtils.isAppForeground()}")
        // Sent whatever the hidden state is, so a fragment that is already hidden may report
        // page/onHide a second time.
        if (bridgeReady) {
            binding!!.webview.setWebPageLife("page/onHide")
        } else {
            pendingWebEvents.add("page/onHide")
        }
    }



    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: " + this + ":" + "${AppUtils.isAppForeground()}")

        // A fragment hidden behind another one stays silent when the activity resumes.
        if (!hidden) {
            if (bridgeReady) {
                binding!!.webview.setWebPageLife("page/onShow")
            } else {
                pendingWebEvents.add("page/onShow")
            }
        }

    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_main_web

    override fun getVariableId(): Int {
        return 3
    }

    // ── 内部辅助 ──

    private fun goBackPage() {
        // Reads the previous history entry, at currentIndex - 1, to log its url, and goes back
        // only when that entry exists; interceptBackPress calls this only after canGoBack is true.
        val history = binding!!.webview.copyBackForwardList()
        if (history != null && history.size != 0) {
            val item = history.getItemAtIndex(history.currentIndex - 1)
            if (item != null) {
                Log.d(TAG, "getLastUrl:拿到返回上一页的url" + item.url)
                binding!!.webview.goBack()
            }
        }
    }

    private fun applyRouterInfo() {
        if (activity == null || requireActivity().isFinishing) return
        // Without the argument this returns early, so the toolbar, insets and refresh keep their
        // defaults and url stays null.
        val routerInfo = arguments?.getParcelable<RouterInfo>("bundle_router") ?: return
        url = routerInfo.url
        // "default" is both the fallback and the full style, so a url with no navigationStyle
        // counts as full; the back icon and the top insets space also need isShowToolbar.
        val isFull = PageConfig.getString("navigationStyle", url, "default") == "default"
        val isFullShowToolbar = isFull && routerInfo.isShowToolbar
        viewModel!!.setTitleVisible(routerInfo.isShowBlack)
        val bgColor = PageConfig.getString("navigationBarBackgroundColor", url, "#FFFFFF")
        viewModel!!.setRightIconMoreVisible(routerInfo.isShowMore)

        // PageConfig is given a "#FFFFFF" fallback, so the code expects a non-null color here.
        applyInsetsAndPadding(routerInfo, isFullShowToolbar, bgColor!!)
        setNavigationBarBackground(bgColor)

        val pageBg = PageConfig.getString("backgroundColor", url, "#FFFFFF")
        binding!!.rootLayout.setBackgroundColor(ColorUtils.parseColor(pageBg!!))

        // A PageConfig title for the url overrides the router title, which serves only as the
        // fallback.
        val title = PageConfig.getString("navigationBarTitleText", url, routerInfo.title)
        setTitleText(title)

        val textStyle = PageConfig.getString("navigationBarTextStyle", url, "black")
        setNavigationBarTextStyle(textStyle)

        viewModel!!.setBackIconVisible(isFullShowToolbar)

        val disableScroll = PageConfig.getBoolean("disableScroll", url)
        // disableScroll true turns web view scrolling off.
        binding!!.webview.setScrollEnable(!disableScroll)


        val enablePullDownRefresh = PageConfig.getBoolean("enablePullDownRefresh", url)
        binding!!.refreshLayout.setEnableRefresh(enablePullDownRefresh!!)
        binding!!.refreshLayout.setEnableLoadMore(false)
        // A drag rate of 0.3 moves the refresh header at 0.3 times the finger distance.
        binding!!.refreshLayout.setDragRate(0.3f)
        binding!!.refreshLayout.setOnRefreshListener { handlePullDownRefresh() }
        binding!!.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canLoadMore(content: View): Boolean = false
            // Refresh can start only when the page is scrolled to its top (webScrollY <= 0) and
            // the config allows refresh.
            override fun canRefresh(content: View): Boolean = binding!!.webview.webScrollY <= 0 && enablePullDownRefresh
        })

        simple = routerInfo.isSimple
        // Set here, after the earlier title and progress setup; the web view callbacks above read
        // it later.
        binding!!.webview.setSimpleWeb(simple)
        binding!!.pbProgress.setVisibilityIfChanged(simple)

        viewModel!!.setRightIconMoreVisibility(if (routerInfo.isShowMore) View.VISIBLE else View.GONE)

        // 实时更新 ContainerActivity 的 pageName
        (activity as? ContainerActivity)?.pageName = url
    }

    private fun handlePullDownRefresh() {
        // Schedules the header to close after 5000 ms, then tells the page to refresh;
        // finishPullRefresh can close it sooner.
        binding!!.refreshLayout.finishRefresh(5000)
        binding!!.webview.setWebPageLife("page/onPullDownRefresh")
    }

    private fun applyInsetsAndPadding(routerInfo: RouterInfo, isFullShowToolbar: Boolean, bgColor: String) {
        // Works only when the root view is a LinearLayout. A colored top space goes in at index 0
        // only for the full style with toolbar, and a second space is appended at the end on every
        // call.
        if (routerInfo.isShowInsets) {
            val linearLayout = view as? LinearLayout
            linearLayout?.let { ll ->
                if (isFullShowToolbar) {
                    insetsSpace?.let(ll::removeView)
                    insetsSpace = WindowInsetsSpace(requireContext()).apply { windowInset = 1 }
                    insetsSpace!!.setBackgroundColor(ColorUtils.parseColor(bgColor))
                    ll.addView(insetsSpace, 0)
                }
                WindowInsetsSpace(requireContext()).apply {
                    windowInset = 2
                    ll.addView(this)
                }
            }
        }
        // A bottom padding of 50dp is used when isTabPlaceHolder is set, and 0 otherwise.
        binding?.rootLayout?.setPadding(0, 0, 0, if (routerInfo.isTabPlaceHolder) SizeUtils.dp2px(50f) else 0)
    }

    /**
     * 根据 theme 动态切换图标颜色
     * black：深色文字 → 使用深色图标（_black）
     * white：浅色文字 → 使用浅色图标（_white）
     */
    private fun updateNavIcons(isWhite: Boolean) {
        val rootView = view ?: return
        // These unwraps throw if the layout lacks any of the three icon ids; returning above
        // covers only a missing view.
        val ivBack = rootView.findViewById<ImageView>(R.id.iv_back)!!
        val ivMore = rootView.findViewById<ImageView>(R.id.iv_more_icon)!!
        val ivClose = rootView.findViewById<ImageView>(R.id.iv_delete_icon)!!

        ivBack.setImageResource(if (isWhite) R.drawable.icon_back_white else R.drawable.icon_back_black)
        ivMore.setImageResource(if (isWhite) R.drawable.icon_more_white else R.drawable.icon_more_black)
        ivClose.setImageResource(if (isWhite) R.drawable.icon_close_white else R.drawable.icon_close_black)

    }

    private fun initWebView() {
        Log.d(TAG, "initWebView: ")
        // Passes this fragment in both parameters; as a WebViewListener it receives the page
        // callbacks implemented above.
        binding!!.webview.attach(this, this)
        url?.let { u ->
            SPUtils.getInstance().getString("")
            binding!!.webview.loadUrl(u)
        }
    }

    // ── 公开方法 ──

    /** 设置标题文字 */
    fun setTitleText(title: String?) {
        val rootView = view ?: return
        // A null view is skipped, but a layout without tv_title throws.
        rootView.findViewById<TextView>(R.id.tv_title)!!.text = title
    }

    /**
     * 设置导航栏文字颜色并同步更新图标颜色
     * style: "black"→深色文字→深色图标；"white"→浅色文字→浅色图标
     */
    fun setNavigationBarTextStyle(style: String?) {
        viewModel!!.setTheme(style)
        // Only "white" picks the white icons. Any other style, including null, gives the black
        // icons, and only "black" gives a light navigation bar, so for null both the icons and the
        // navigation bar take the non-"black" path.
        val isSystemLight = style == "white"
        updateNavIcons(isSystemLight)
        val window = requireActivity().window
        window.setNavigationBarLight("black" == style)
    }

    /** 设置导航栏背景色（委托给 ViewModel） */
    fun setNavigationBarBackground(navigationBarBackgroundColor: String) {
        viewModel!!.setBackgroundColor(navigationBarBackgroundColor)
    }

    private fun showMoreMenu() {
        Log.d(TAG, "showMoreMenu called")
    }

    /**
     * 待发送的 WebView 事件队列（桥未就绪时缓存）
     */
    private val pendingWebEvents = mutableListOf<String>()

    /**
     * Delivered on the main thread; once the binding is gone the event is dropped and not queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebViewEvent(event: WebViewEvent) {
        binding?.webview?.setWebPageLife("page/onCallWebView", event.params)
    }

    fun dispatchCallWebView(params: String) {
        // Sends the same "page/onCallWebView" event as the EventBus path, but is called directly
        // with parameters.
        binding?.webview?.setWebPageLife("page/onCallWebView", params)
    }

    /** 页面创建完成后的初始化钩子 */
    private fun onInitDone() {
    }

    /** 文件选择回调 */
    fun interface FileChooserCallback {
        /**
         * As a fun interface it can be supplied as a Kotlin lambda.
         */
        fun onFileChosen(requestCode: Int, result: Uri?)
    }

}
