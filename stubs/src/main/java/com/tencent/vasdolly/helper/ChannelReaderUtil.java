// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper is not served): the real one
// reads the channel written into the APK signature block; with no signed APK here it reads the
// app's own setting instead, the manifest meta-data "CHANNEL", or returns null when there is none.
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelReaderUtil {

    public static String getChannel(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
