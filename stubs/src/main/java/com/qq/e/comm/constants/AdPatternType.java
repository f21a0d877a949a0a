// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
package com.qq.e.comm.constants;

public class AdPatternType {
    public static final int NATIVE_VIDEO = 2;
}
