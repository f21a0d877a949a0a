/*
 * A JsBridge callback that carries a mutable Int value; its onResult does nothing unless a
 * subclass overrides it.
 */
package com.prisazo.lyhxq.webbridge.webview

open class IntHolderCallback : JsBridge.JsCallback {
    var value = 0
    open override fun onResult(result: Any?) {
    }
}
