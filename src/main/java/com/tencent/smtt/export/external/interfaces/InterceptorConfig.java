package com.tencent.smtt.export.external.interfaces;

/**
 * What a ResourceInterceptorHost reports as its interception settings; it carries no members
 * because no caller reads any.
 */
public class InterceptorConfig {
}
