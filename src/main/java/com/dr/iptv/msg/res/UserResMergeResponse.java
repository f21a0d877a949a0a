/*
 * Extends BaseResponse with two primitive ints, logoutFlag and storeNum, each reading 0 until its
 * setter is called.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class UserResMergeResponse extends BaseResponse {
    private int logoutFlag;
    private int storeNum;

    public int getLogoutFlag() {
        return logoutFlag;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public void setLogoutFlag(int logoutFlag) {
        this.logoutFlag = logoutFlag;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }
}
