// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
// One loaded native ad. This stand-in never fills, so nothing here ever holds a real ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.List;
import java.util.Map;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    int getAdPatternType();

    int getPictureWidth();

    int getPictureHeight();

    int getECPM();

    String getECPMLevel();

    int getVideoDuration();

    int getVideoCurrentPosition();

    Map<String, Object> getExtraInfo();

    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    void setBidECPM(int price);

    void setDownloadConfirmListener(DownloadConfirmListener listener);

    void setNativeAdEventListener(NativeADEventListener listener);

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                      List<View> clickViews, List<View> customClickViews);

    void bindImageViews(List<ImageView> imageViews, int defaultImageRes);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    void destroy();
}
