// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
