/*
 * Response whose payload is a list of page data elements.
 */
package com.prisazo.commonbusiness.newdata.bean;

import com.dr.iptv.msg.res.base.BaseResponse;

import java.util.List;

public class FloorResponse extends BaseResponse {
    public List<NewPageResponse.Data> data;
}
