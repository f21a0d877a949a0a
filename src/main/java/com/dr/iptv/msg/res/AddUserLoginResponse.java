/*
 * Response for adding a user login record, carrying only the userLogId string on top of
 * BaseResponse.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class AddUserLoginResponse extends BaseResponse {
    public String getUserLogId() {
        return userLogId;
    }

    public void setUserLogId(String userLogId) {
        this.userLogId = userLogId;
    }

    private String userLogId;
}
