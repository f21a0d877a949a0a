/*
 * Bean carrying the result of a login-time initialisation: a user object, two maps keyed by string
 * (one of user products, one of ProStatus values) and an integer order status, each set and read
 * through plain accessors.
 */
package com.dr.iptv.msg.res.user.init;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ProStatus;
import com.dr.iptv.msg.vo.UserProductVo;
import com.dr.iptv.msg.vo.UserVo;

import java.util.Map;

public class LoginInitResponse extends BaseResponse {
    private UserVo userVo;
    private Map<String, UserProductVo> userProMap;
    /**
     * Defaults to 0 until setOrderStatus is called.
     */
    private int orderStatus;
    /**
     * Public, unlike the other fields, so it can be read or replaced directly as well as through
     * getStatusMap and setStatusMap.
     */
    public Map<String, ProStatus> statusMap;

    public int getOrderStatus() {
        return orderStatus;
    }


    public Map<String, ProStatus> getStatusMap() {
        return statusMap;
    }

    public Map<String, UserProductVo> getUserProMap() {
        return userProMap;
    }

    public UserVo getUserVo() {
        return userVo;
    }


    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStatusMap(Map<String, ProStatus> statusMap) {
        this.statusMap = statusMap;
    }


    public void setUserProMap(Map<String, UserProductVo> userProMap) {
        this.userProMap = userProMap;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }


}
