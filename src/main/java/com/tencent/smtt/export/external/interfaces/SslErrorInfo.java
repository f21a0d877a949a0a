/*
 * SSL error details: the certificate, the URL, the primary error code, and two checks that each
 * take an int error.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.http.SslCertificate;

public interface SslErrorInfo {
    SslCertificate getCertificate();

    String getUrl();

    int getPrimaryError();

    boolean hasPrimaryError(int error);

    boolean hasError(int error);
}
