// Stand-in for HMS's ApiException (HMS core is not served).
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(int statusCode, String message) {
        super(message);
    }
}
