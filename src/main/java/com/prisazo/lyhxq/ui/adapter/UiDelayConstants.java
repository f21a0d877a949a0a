/*
 * Groups shared int constants: seven on/off flags set to 0 or 1, and three durations of 1000, 2000
 * and 3000.
 */
package com.prisazo.lyhxq.ui.adapter;

public interface UiDelayConstants {

    //开关标志（0 或 1）
    int OPTION_A = 0;
    int OPTION_B = 0;
    int OPTION_C = 0;
    int OPTION_D = 0;
    int OPTION_E = 1;
    int OPTION_F = 0;
    int OPTION_G = 0;

    //时长数值
    int DELAY_SHORT = 1000;
    int DELAY_MEDIUM = 2000;
    int DELAY_LONG = 3000;

}
