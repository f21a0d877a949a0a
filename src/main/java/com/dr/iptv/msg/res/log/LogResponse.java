package com.dr.iptv.msg.res.log;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 版权方日志平台返回
 */
public class LogResponse extends BaseResponse {
}
