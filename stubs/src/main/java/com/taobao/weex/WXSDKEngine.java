// Stand-in for Weex's WXSDKEngine (weex_sdk is not served): only the module base class SignTool uses.
package com.taobao.weex;

public class WXSDKEngine {

    /** A module the engine creates for a page; the engine sets the page instance and destroys it. */
    public abstract static class DestroyableModule {
        public WXSDKInstance mWXSDKInstance;

        public abstract void destroy();
    }
}
