/*
 * Registers the app's broadcast receivers through one shared instance. register runs five steps in
 * order on the App context. Receivers for the music notification actions and for connectivity
 * changes are passed to registerReceiver, and the other steps build intent filters. The network
 * receiver is kept as a field, while the music receiver is created inside its step.
 */
package com.prisazo.lyhxq.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.notification.MusicNotification;
import com.prisazo.lyhxq.recevier.MusicReceiver;
import com.prisazo.lyhxq.recevier.NetWorkStateReceiver;
import com.prisazo.libweb.util.LogUtil;

public class ReceiverRegistrar {
    /**
     * One receiver instance per registrar, so callers can reach the exact object that was
     * registered.
     */
    public final NetWorkStateReceiver netReceiver=new NetWorkStateReceiver();
    private static ReceiverRegistrar instance;
    private String TAG="ReceiverUtils";
    /**
     * Created on the first call; later calls return the same instance.
     */
    public static ReceiverRegistrar getInstance(){
        if(instance==null){
            instance=new ReceiverRegistrar();
        }
        return instance;
    }
    /**
     * 注册广播
     */
    public void register(App app) {
        // The music, network and removable steps each catch their own Throwable, so a failure in
        // one does not stop the next. The two filter steps have no guard, so an exception there
        // skips all later registrations.
        try{
            registerDefaultFilter(app);
            registerCloseDialogFilter(app);
            registerMusicReceiver(app);
            registerNetReceiver(app);
            registerRemovableReceiver(app);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    public void releaseReceivers(Context context) {

    }

    public void unregisterAll(Context context) {
    }

    public void registerMusicReceiver(Context context){
        try{
            LogUtil.info(TAG,"registerMusicReceiver: ");
            // Each call creates and registers a new MusicReceiver, so calling this twice delivers
            // each action to two receivers.
            MusicReceiver musicReceiver=new MusicReceiver();
            IntentFilter intentFilter=new IntentFilter();
            // The filter takes the six actions defined by MusicNotification: exit, next, previous,
            // play and pause, volume up and volume down.
            intentFilter.addAction(MusicNotification.actionExit);
            intentFilter.addAction(MusicNotification.actionNext);
            intentFilter.addAction(MusicNotification.actionPrevious);
            intentFilter.addAction(MusicNotification.actionPlayPause);
            intentFilter.addAction(MusicNotification.actionVolumeAdd);
            intentFilter.addAction(MusicNotification.actionVolumeDel);
            context.registerReceiver(musicReceiver, intentFilter);

        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void registerNetReceiver(Context context){
        try{
            LogUtil.info(TAG,"registerNetReceiver: ");
            IntentFilter intentFilter=new IntentFilter();
            // Listens for the platform connectivity change broadcast.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(netReceiver,intentFilter);

        }catch (Throwable e){
            e.printStackTrace();
        }
    }
    public void registerRemovableReceiver(Context context){
        // A null context returns before any logging or filter building.
        if(context==null)return;
        try{
            LogUtil.info(TAG,"registerRemovableReceiver: ");
            IntentFilter intentFilter=new IntentFilter();
            intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
            intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
            intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED);
            intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
            intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
            intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
            intentFilter.addAction(Intent.ACTION_MEDIA_CHECKING);
            // With a data scheme set, the filter matches only intents whose data uses the file
            // scheme.
            intentFilter.addDataScheme("file");

        }catch (Throwable e){
            e.printStackTrace();
        }
    }
    public void registerDefaultFilter(Context context){
        IntentFilter filter=new IntentFilter();
    }
    public void registerCloseDialogFilter(Context context){
        IntentFilter filter=new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    }
}
