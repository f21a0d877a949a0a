package com.prisazo.event.msg;

import android.graphics.Bitmap;

import com.dr.iptv.msg.res.OrderResponse;
import com.dr.iptv.msg.vo.ProductListVo;

public class DfShareMessage extends EventMessage{
    public Bitmap shareBitmap;
    public ProductListVo productListVo;
    public OrderResponse response;
}
