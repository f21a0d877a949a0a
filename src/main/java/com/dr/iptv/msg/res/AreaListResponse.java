/*
 * Area lookup response whose public data field, null until assigned, holds the province code, city
 * and city code.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

import java.io.Serializable;

public class AreaListResponse extends BaseResponse {
    public Data data;

    public static class Data implements Serializable {
        public String provinceCode;
        public String city;
        public String cityCode;
    }
}
