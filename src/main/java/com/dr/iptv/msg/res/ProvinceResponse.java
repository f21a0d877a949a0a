package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class ProvinceResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String provinceCode;
        private String cityCode;

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }
    }

}
