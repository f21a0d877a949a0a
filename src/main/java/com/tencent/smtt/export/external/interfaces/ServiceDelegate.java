/*
 * Lifecycle delegate for an Android Service. onStart, onBind and onDestroy each receive the
 * Service as target, so one delegate can serve it without storing it. onStart and onBind also
 * receive the Service's Intent.
 */
package com.tencent.smtt.export.external.interfaces;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface ServiceDelegate {

    /**
     * Four shared string constants; by name, one is an action and three are extras. Code that
     * sends these values and code that reads them must both use these exact constants.
     */
    public final static String ERROR_CALLBACK_ACTION = "com.tencent.smtt.multiprocess.ERROR_CALLBACK";
    public final static String INSTALL_DIR_EXTRA = "com.tencent.smtt.multiprocess.INSTALLATION_DIRECTORY";
    public final static String ENTRY_DEX_EXTRA = "com.tencent.smtt.multiprocess.ENTRY_DEX_FILE";
    public final static String ENTRY_CLASS_EXTRA = "com.tencent.smtt.multiprocess.ENTRY_CLASS_NAME";

    public void onStart(Service target, Intent intent);

    public IBinder onBind(Service target, Intent intent);

    public void onDestroy(Service target);
}
