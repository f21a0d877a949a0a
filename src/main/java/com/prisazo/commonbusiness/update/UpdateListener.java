/*
 * Receives update check results, and dialog dismissals with the must-update flag.
 */
package com.prisazo.commonbusiness.update;

public interface UpdateListener {
    boolean isReady();
    void onUpdateResult(boolean result);
    void onDialogDismissed(boolean mustUpdate);
}
