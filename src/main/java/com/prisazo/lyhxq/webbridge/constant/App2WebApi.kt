/*
 * Slash-separated string constants for page show, hide, unload, reach-bottom, pull-down-refresh,
 * view-event and web-view calls, plus system show and hide.
 */
package com.prisazo.lyhxq.webbridge.constant

object App2WebApi {
    const val PAGE_ON_SHOW = "page/onShow"
    const val PAGE_ON_HIDE = "page/onHide"
    const val PAGE_ON_UNLOAD = "page/onUnload"
    const val PAGE_ON_REACH_BOTTOM = "page/onReachBottom"
    const val PAGE_ON_PULL_DOWN_REFRESH = "page/onPullDownRefresh"
    const val PAGE_ON_EMIT_VIEW_EVENT = "page/onEmitViewEvent"
    const val PAGE_ON_CALL_WEBVIEW = "page/onCallWebView"
    const val SYSTEM_ON_SHOW = "system/onShow"
    const val SYSTEM_ON_HIDE = "system/onHide"
}
