/*
 * Holds the outcome of a VAS authorisation check together with the content, product and host
 * details that come back with it.
 */
package com.dr.iptv.msg.res.auth;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * VAS鉴权响应
 */
public class VasAuthResponse extends BaseResponse {
    /**
     * This result is separate from the inherited code, and isSuccess reads only code. As a
     * primitive int, result is 0 until setResult runs, and 0 is the value its own note lists as a
     * pass, so a caller must set it before it is read.
     */
    private int result;//鉴权结果。0 鉴权通过 99-非签约用户 -1 鉴权失败。注：用户鉴权通过，认为该用户签约了该产品。
    private String contentId;//CP为内容在VAS中的唯一标识
    private String productCode;//	String	VAS 产品编码 , 与请求参数一致
    private String productName;//String	VAS 产品名字
    private String host;//	String	用于跳转VAS平台的URL的host部分

    public String getContentId() {
        return contentId;
    }

    public String getHost() {
        return host;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public int getResult() {
        return result;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
