/*
 * Accepts a ResourceInterceptor and exposes an InterceptorConfig.
 */
package com.tencent.smtt.export.external.interfaces;

public interface ResourceInterceptorHost {
    public void setInterceptor(ResourceInterceptor interceptor);

    public InterceptorConfig getConfig();
}
