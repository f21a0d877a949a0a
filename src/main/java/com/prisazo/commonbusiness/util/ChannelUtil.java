/*
 * Returns the distribution channel that VasDolly's ChannelReaderUtil reads from the application
 * instance. It gives null for a null context and the fixed fallback "prisazo_md" when no channel
 * is read.
 */
package com.prisazo.commonbusiness.util;

import android.content.Context;
import android.text.TextUtils;

import com.prisazo.commonbusiness.base.BaseApp;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelUtil {

    public static String getChannel(Context context){
        if (context == null){
            return null;
        }
        String channel;
        channel = ChannelReaderUtil.getChannel(BaseApp.instance);
        if (TextUtils.isEmpty(channel)){
            channel = "prisazo_md";
        }
        return channel;
    }
}
