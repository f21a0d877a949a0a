// Stand-in for the Kuaishou ad SDK side of GroMore's Kuaishou adapter (com.mediation.ks), which no
// registry serves.
// Every load ends here: the task is told no ad came, so no ad is ever filled.
package com.mediation.ks.adapter.impl.core;

import bridge.BaseAdapterTask;

final class NoFill {
    static final int CODE = 40003;
    static final String MESSAGE = "no ad (stand-in SDK)";

    private NoFill() {
    }

    static void report(BaseAdapterTask task) {
        if (task != null) {
            task.notifyLoadFail(CODE, MESSAGE);
        }
    }
}
