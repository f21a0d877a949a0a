package app.buildinfo;

/**
 * 获取BuildConfig中的某些字段
 */
public final class BuildConfig {

    public static final String buildType = "release";

    public static final String resourcePackage = "com.prisazo.library_res";


    /** 是否开启debug模式 */
    public static final boolean debugEnabled = false;
}
