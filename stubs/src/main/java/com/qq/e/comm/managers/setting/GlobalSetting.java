// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
