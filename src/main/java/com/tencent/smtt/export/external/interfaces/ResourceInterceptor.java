/*
 * Interceptor base class whose interceptRequest returns null for every request until a subclass
 * overrides it; ResourceInterceptorHost.setInterceptor installs one.
 */
package com.tencent.smtt.export.external.interfaces;

public class ResourceInterceptor {
    public WebResourceResponse interceptRequest(ResourceRequest request) {
        return null;
    }
}
