/*
 * Pairs a parameter string with an optional JsBridge callback, null by default.
 */
package com.prisazo.lyhxq.webbridge.event

import com.prisazo.lyhxq.webbridge.webview.JsBridge

data class WebViewEvent(
    val params: String,
    val callback: JsBridge.JsCallback? = null
)
