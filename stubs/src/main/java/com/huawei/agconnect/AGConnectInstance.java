// Stand-in for Huawei AGConnect's AGConnectInstance (agconnect-core is not served): holds the
// application once initialised; no Huawei service is reached.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectInstance {

    private static AGConnectInstance instance;
    private final Context context;

    private AGConnectInstance(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new AGConnectInstance(context.getApplicationContext());
        }
    }

    /** Null until {@link #initialize} has run. */
    public static synchronized AGConnectInstance getInstance() {
        return instance;
    }
}
