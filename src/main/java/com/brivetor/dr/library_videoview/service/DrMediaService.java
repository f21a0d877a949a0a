package com.brivetor.dr.library_videoview.service;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import service.BackgroundServiceConnection;

/**
 * Background audio service: keeps the process playing while the app is in the background and
 * carries the music notification in the foreground (MusicNotification calls startForeground through
 * the binder).
 */
public class DrMediaService extends Service {

    /**
     * What the notification needs from the service.
     */
    public interface ServiceCallback {
        void startForeground(int id, Notification notification);
    }

    public static class PlayerBinder extends Binder implements ServiceCallback {
        private final DrMediaService service;

        PlayerBinder(DrMediaService service) {
            this.service = service;
        }

        public DrMediaService getService() {
            return service;
        }

        @Override
        public void startForeground(int id, Notification notification) {
            service.startForeground(id, notification);
        }
    }

    private static Context appContext;
    private static ServiceConnection connection;
    private static BackgroundServiceConnection currentCallback;
    private static PlayerBinder boundBinder;

    public static void start(Context context, final BackgroundServiceConnection callback) {
        appContext = context.getApplicationContext();
        Intent intent = new Intent(appContext, DrMediaService.class);
        try {
            appContext.startService(intent);
        } catch (IllegalStateException e) {
            // not allowed to start while the app is in the background; binding below still works
            e.printStackTrace();
        }
        currentCallback = callback;
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    if (binder instanceof PlayerBinder) {
                        boundBinder = (PlayerBinder) binder;
                        if (currentCallback != null) {
                            currentCallback.onServiceBound(boundBinder);
                        }
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    boundBinder = null;
                }
            };
            appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } else if (callback != null && boundBinder != null) {
            callback.onServiceBound(boundBinder);
        }
    }

    public static void stop() {
        if (appContext == null) {
            return;
        }
        if (connection != null) {
            try {
                appContext.unbindService(connection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            connection = null;
            boundBinder = null;
        }
        appContext.stopService(new Intent(appContext, DrMediaService.class));
    }

    private final PlayerBinder binder = new PlayerBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
