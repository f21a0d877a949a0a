/*
 * When the controller reports the ad as shown, shows the close icon if the ad container is visible
 * and hides it otherwise.
 */
package com.prisazo.lyhxq.ui.activity;

import android.view.View;

import com.cyralin.ylh.SelfRenderVideoAd;

class AdShowCallback implements SelfRenderVideoAd.ShowCallback {
    final AdRepeatTask task;

    @Override
    public void show() {
        task.activity.binding.videoCloseCollection.setVisibility(task.activity.binding.ylhAdContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    AdShowCallback(AdRepeatTask adRepeatTask) {
        this.task = adRepeatTask;
    }
}
