// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, vendor AAR, not served).
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
