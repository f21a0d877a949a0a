/*
 * Abstract error carried by WebViewClient.onReceivedRequestError, made of an int code and a
 * description.
 */
package com.tencent.smtt.export.external.interfaces;

public abstract class ResourceError {
    public abstract CharSequence getDescription();

    public abstract int getErrorCode();
}
