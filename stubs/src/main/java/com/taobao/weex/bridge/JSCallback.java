// Stand-in for Weex's JSCallback (weex_sdk is not served): hands a result back to the page.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
