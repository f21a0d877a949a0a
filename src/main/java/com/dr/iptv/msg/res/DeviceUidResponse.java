/*
 * Response carrying a single devUid string, null until setDevUid is called, on top of
 * BaseResponse.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class DeviceUidResponse extends BaseResponse {


    private String devUid;

    public String getDevUid() {
        return devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }
}
