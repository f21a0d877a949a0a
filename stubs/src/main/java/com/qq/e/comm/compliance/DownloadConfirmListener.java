// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
// Listener type for the download confirm step; no ad ever gets that far with this stand-in.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
