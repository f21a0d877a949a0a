/*
 * Holds shared string constants: the two debug-status server values, keys for environment type,
 * front-end version, debug status and the router bundle entry, the distribution environment code,
 * and folder names for temporary and picture files.
 */
package com.prisazo.lyhxq.webbridge.constant;

/**
 * description: 公共常量
 */
public class CommonConstant {
    public static final String DEBUG_STATUS_OFFICIAL = "official_server"; //正式
    public static final String DEBUG_STATUS_TEST = "test_server";  //测试环境
    /**
     * ContainerActivity reads the Parcelable stored under this key in its bundle extra to decide
     * whether to switch to landscape.
     */
    public static final String BUNDLE_ROUTER = "bundle_router";  //路由参数
    public static final String SP_TEST_URL = "";
    public static final String SP_ENVI_TYPE = "enviType"; //环境类型
    public static final String SP_FRONT_END_VERSION = "frontEndVersion"; //前端版本
    public static final String ENVITYPE_DISTRIBUTE = "0"; //分发环境
    public static final String FILE_TEMP_PATH = "fileTemp"; //保存临时文件
    public static final String FILE_PIC_PATH = "filePic"; //保存图片文件
    //debug 状态
    public static final String SP_DEBUG_STATUS = "debugStatus";
}
