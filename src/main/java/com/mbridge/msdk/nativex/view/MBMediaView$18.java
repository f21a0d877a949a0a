/*
 * Replaces the player's default action with a full-screen web view flow, but only for campaigns
 * whose NvT2 value is 3 or 4. That flow runs only while h is set, H() returns a web view and w()
 * returns a view. Every other case hands off to the superclass. Both custom paths attach the full
 * view through the mbfullview helper, then show the campaign in the web view and apply orientation
 * i.
 */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mbridge.msdk.click.b_2;
import com.mbridge.msdk.foundation.entity.CampaignEx;

final class MBMediaView$18 extends MediaViewPlayerView.a_2 {
    final /* synthetic */ MBMediaView val$a;

    MBMediaView$18(MBMediaView view, MediaViewPlayerView playerView) {
        super(playerView);
        val$a = view;
    }

    @Override
    public final void a() {
        // NvT2 is read once and picks the branch. For example, 3 fires the tracking URLs, 4
        // reports the click and loads the click URL, and anything else falls back to super.a().
        int nvT2 = this.val$a.N.getNvT2();
        if (this.val$a.h && (nvT2 == 3 || nvT2 == 4)) {
            WindVaneWebViewForNV webView = this.val$a.H();
            if (webView != null) {
                View fullView = this.val$a.w();
                // Without a full view to attach there is nothing to show, so the default action
                // runs instead.
                if (fullView == null) {
                    super.a();
                    return;
                }
                // A value of 3 also needs af. With af false, the 4 test fails too, and control
                // reaches the else that calls super.a().
                if (nvT2 == 3 && this.val$a.af) {
                    com.mbridge.msdk.nativex.view.mbfullview.a_2.a(this.val$a.getContext()).a(fullView, this.val$a.F);
                    Context context = this.val$a.getContext();
                    CampaignEx campaign = this.val$a.N;
                    String unitId = this.val$a.N.getCampaignUnitId();
                    if (campaign != null) {
                        try {
                            // Each URL from the tracking's u() list is reported separately, and
                            // empty entries are skipped. An exception stops the remaining reports,
                            // but it is caught so that the web view below is still shown.
                            if (campaign.getNativeVideoTracking() != null && campaign.getNativeVideoTracking().u() != null) {
                                String[] trackingUrls = campaign.getNativeVideoTracking().u();
                                int count = trackingUrls.length;
                                int index;
                                for(index = 0; index < count; ++index) {
                                    String url = trackingUrls[index];
                                    if (!TextUtils.isEmpty(url)) {
                                        b_2.a(context, campaign, unitId, url, false, true);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (nvT2 == 4) {
                    com.mbridge.msdk.nativex.view.mbfullview.a_2.a(this.val$a.getContext()).a(fullView, this.val$a.F);
                    String clickUrl = this.val$a.N.getClickURL();
                    // The click report and the loadUrl call on B happen only when the campaign has
                    // a non-empty click URL. The web view is still shown when it has none.
                    if (!TextUtils.isEmpty(clickUrl)) {
                        b_2.a(this.val$a.getContext(), this.val$a.N, this.val$a.p(), val$a.getAddNVT2ToNoticeURL(), true, false, com.mbridge.msdk.click.a.a_2.i);
                        this.val$a.B.loadUrl(clickUrl);
                    }
                } else {
                    super.a();
                    return;
                }
                // Reached only after the branch for 3 or 4 has attached the full view. Every
                // fallback path returns before this line.
                webView.webViewShow(this.val$a.N, this.val$a.p());
                webView.orientation(this.val$a.i);
                return;
            }
            super.a();
            return;
        } else {
            super.a();
            return;
        }
    }
}
