package com.prisazo.event.msg;

import com.dr.iptv.msg.vo.ProductListVo;

public class WxDfMessage extends EventMessage {
    public ProductListVo productListVo;
    public int type;
    public int payType;
}
