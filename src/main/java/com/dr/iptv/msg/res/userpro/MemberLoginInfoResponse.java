/*
 * Response listing a member's login records together with an integer logout flag, which isLogout
 * turns into a boolean.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.LoginInfoVo;

import java.util.List;

public class MemberLoginInfoResponse extends BaseResponse {
    private List<LoginInfoVo> loginInfos;
    /**
     * Starts at 1, so isLogout reports false until the flag is set to exactly 0.
     */
    private int logoutFlag = 1;


    public List<LoginInfoVo> getLoginInfos() {
        return loginInfos;
    }

    public int getLogoutFlag() {
        return logoutFlag;
    }

    public boolean isLogout() {
        return this.logoutFlag == 0;
    }

    public void setLoginInfos(List<LoginInfoVo> loginInfos) {
        this.loginInfos = loginInfos;
    }

    public void setLogoutFlag(int logoutFlag) {
        this.logoutFlag = logoutFlag;
    }


}
