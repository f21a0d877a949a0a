package com.prisazo.event.msg;

import com.dr.iptv.msg.vo.ProductListVo;

public class SendVipMessage extends EventMessage{
    public ProductListVo productListVo;
    public String phone;
    public int payType;
}
