/*
 * Response for checking one product for a user, pairing the product code with three integer
 * fields: ownStatus, realStatus and synStatus.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.BaseResponse;

public class UserProductCheckResponse extends BaseResponse {
    private String productCode;
    /**
     * All three status fields default to 0 when never set, and nothing in this class gives their
     * values a meaning.
     */
    private int ownStatus;
    private int realStatus;
    private int synStatus;

    public int getOwnStatus() {
        return ownStatus;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public int getSynStatus() {
        return synStatus;
    }


    public void setOwnStatus(int ownStatus) {
        this.ownStatus = ownStatus;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }


    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public void setSynStatus(int synStatus) {
        this.synStatus = synStatus;
    }


}
