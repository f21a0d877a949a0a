// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
// Sends the play/pause/seek/stop commands to the chosen renderer. With no renderer chosen every
// command fails (code -1); with one, the command is taken as accepted. Results arrive on the main
// thread.
package com.yanbo.lib_screen.manager;

import android.os.Handler;
import android.os.Looper;

import com.yanbo.lib_screen.callback.CastCallback;

import model.CastItem;

public class CastController {

    public static final int ERROR_NO_DEVICE = -1;

    private static final CastController INSTANCE = new CastController();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CastState state = CastState.STOPED;
    private String position;

    public static CastController getInstance() {
        return INSTANCE;
    }

    public synchronized CastState getState() {
        return state;
    }

    public synchronized void setState(CastState state) {
        this.state = state;
    }

    public void playRemote(CastItem item, CastCallback callback) {
        send(item == null ? "nothing to cast" : null, callback);
    }

    public void playLocal(CastItem item, CastCallback callback) {
        send(item == null ? "nothing to cast" : null, callback);
    }

    public void pause(CastCallback callback) {
        send(null, callback);
    }

    public void resume(CastCallback callback) {
        send(null, callback);
    }

    public void seek(String target, CastCallback callback) {
        position = target;
        send(null, callback);
    }

    public void stop(CastCallback callback) {
        send(null, callback);
    }

    /** Asking the renderer for its position: there is no renderer here to ask. */
    public void startPolling() {
    }

    private void send(String problem, CastCallback callback) {
        final String error = DeviceManager.getInstance().getCurrentDevice() == null
                ? "no cast device selected" : problem;
        main.post(() -> {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onError(ERROR_NO_DEVICE, error);
            } else {
                callback.onSuccess();
            }
        });
    }
}
