/*
 * Reports whether optional SDK classes are present at runtime by looking each one up by name with
 * Class.forName and caching the outcome in a static state field. Each of the four state fields
 * starts as UNKNOWN, becomes CONTAINS or NOT_CONTAINS on the first call to its check method, and
 * later calls return the cached answer without repeating the lookup.
 */
package app.sdkcheck;

/**
 * 检测sdk中是否有某个类，来确认当接都有某些相关功能
 */
public class SdkPresence {

    /** 是否存在直播相关的类 */
    private static PresenceState liveState = PresenceState.UNKNOWN;
    /**
     * Each state field is read and written only by its matching has...Sdk method, and UNKNOWN
     * means that method has not run yet.
     */
    private static PresenceState luckyCatState = PresenceState.UNKNOWN;
    private static PresenceState dpState = PresenceState.UNKNOWN;
    private static PresenceState pangrowthState = PresenceState.UNKNOWN;

    /** 检测是否存在 Dp SDK，通过检测 DPSdk 类  */
    public static Boolean hasDpSdk() {
        if (dpState == PresenceState.UNKNOWN) {
            try {
                // Class.forName(String) also initializes the class when it is found, so the first
                // call may run that class's static initializers.
                Class.forName("com.bytedance.sdk.dp.DPSdk");
                dpState = PresenceState.CONTAINS;
            } catch (Exception e) {
                dpState = PresenceState.NOT_CONTAINS;
            }
        }
        // The Boolean return is boxed but never null, because the comparison always yields true or
        // false.
        return dpState == PresenceState.CONTAINS;
    }

    /** 检测是否存在 Pangrowth 游戏 SDK，通过检测 PangrowthGameSDK 类 */
    public static Boolean hasPangrowthSdk() {
        if (pangrowthState == PresenceState.UNKNOWN) {
            try {
                Class.forName("com.bytedance.pangolin.game.PangrowthGameSDK");
                pangrowthState = PresenceState.CONTAINS;
            } catch (Exception e) {
                pangrowthState = PresenceState.NOT_CONTAINS;
            }
        }
        return pangrowthState == PresenceState.CONTAINS;
    }

    /** 获取 Live Sdk 中是否存在 com.bytedance.android.livesdkapi.TTLiveService 类 */
    public static Boolean hasLiveSdk(){
        if (liveState == PresenceState.UNKNOWN){
            try {
                Class.forName("com.bytedance.android.livesdkapi.TTLiveService");
                liveState = PresenceState.CONTAINS;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                liveState = PresenceState.NOT_CONTAINS;
            }
        }
        return liveState == PresenceState.CONTAINS;
    }

    /** 检测是否存在 LuckyCatSdk SDK，通过检测 LuckyCatServiceImpl 类  */
    public static Boolean hasLuckyCatSdk() {
        if (luckyCatState == PresenceState.UNKNOWN) {
            try {
                Class.forName("com.pangrowth.business.luckycat.LuckyCatServiceImpl");
                luckyCatState = PresenceState.CONTAINS;
            } catch (Exception e) {
                luckyCatState = PresenceState.NOT_CONTAINS;
            }
        }

        return luckyCatState == PresenceState.CONTAINS;
    }

    /** 存在状态 */
    public enum PresenceState {
        /** 未知 */
        UNKNOWN,
        /** 存在 */
        CONTAINS,
        /** 不存在 */
        NOT_CONTAINS
    }
}
