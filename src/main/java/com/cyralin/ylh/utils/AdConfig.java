package com.cyralin.ylh.utils;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Ad switches of the YLH module. Download ads go without a confirm step unless a listener is set
 * and useDownloadConfirm is turned on.
 */
public class AdConfig {
    public static boolean useDownloadConfirm = false;
    public static DownloadConfirmListener downloadConfirmListener;
}
