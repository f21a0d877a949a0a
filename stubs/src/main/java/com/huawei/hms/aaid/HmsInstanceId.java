// Stand-in for HMS's HmsInstanceId (HMS push is not served): no HMS core runs here, so asking for a
// push token always fails.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private static final int HMS_NOT_AVAILABLE = 907135000;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(HMS_NOT_AVAILABLE, "HMS core is not available");
    }
}
