/*
 * Logs the class name of the activity through which the app comes to the foreground; moving to the
 * background does nothing.
 */
package com.prisazo.lyhxq.util;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

public class AppStatusListener implements Utils.OnAppStatusChangedListener {
    @Override public void onForeground(Activity activity) {
        Log.e("DRInterAd--App-Status",""+activity.getClass().getName());
    }

    @Override public void onBackground(Activity activity) {
    }
}
