/*
 * Chooses which GSY player manager PlayerFactory uses: Exo2, Ijk or the system player. Each use
 * method stores a label through SettingsStore and sets the factory class, so restorePlayer can
 * reapply the stored choice on a later start. The same labels serve as the stored values and as
 * the display names from getCurrentPlayerName. toggleNextPlayer cycles through the three by
 * checking the type of the current manager.
 */
package com.prisazo.lyhxq.util;

import android.os.Build;
import android.text.TextUtils;

import com.prisazo.commonbusiness.util.SettingsStore;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 播放器切换工具类
 * 用于管理和切换不同的播放器实现
 */
public class PlayerSwitcher {
    
    /**
     * Stored values are matched against these exact strings; a stored value that no longer matches
     * falls back to the system player in restorePlayer.
     */
    private static String EXO_LABEL = "播放器exo";
    private static String IJK_LABEL = "播放器ijk";
    private static String SYSTEM_LABEL = "系统播放器";
    
    /**
     * 切换到下一个播放器
     * 支持: ExoPlayer -> IjkPlayer -> SystemPlayer -> ExoPlayer 循环切换
     */
    public static void toggleNextPlayer() {
        com.shuyu.gsyvideoplayer.player.IPlayerManager player = com.shuyu.gsyvideoplayer.player.PlayerFactory.getPlayManager();
        
        // Any manager that is neither Exo2 nor Ijk, including the system one, moves to Exo.
        if (player instanceof Exo2PlayerManager) {
            useIjkPlayer();
        } else if (player instanceof IjkPlayerManager) {
            useSystemPlayer();
        } else {
            useExoPlayer();
        }
    }
    
    /**
     * 获取当前播放器名称
     * @return 当前播放器的显示名称
     */
    public static String getCurrentPlayerName() {
        com.shuyu.gsyvideoplayer.player.IPlayerManager player = com.shuyu.gsyvideoplayer.player.PlayerFactory.getPlayManager();
        
        // Any manager that is not Exo2 or Ijk is reported with the system label.
        if (player instanceof Exo2PlayerManager) {
            return EXO_LABEL;
        } else if (player instanceof IjkPlayerManager) {
            return IJK_LABEL;
        } else {
            return SYSTEM_LABEL;
        }
    }
    
    /**
     * 恢复到上次使用的播放器配置
     * 特殊设备会被强制使用IjkPlayer
     */
    public static void restorePlayer() {
        // 特殊设备强制使用IjkPlayer
        if (isProblemDevice()) {
            // This branch also overwrites the stored label with the Ijk label.
            useIjkPlayer();
        } else {
            // 否则使用上次保存的播放器
            String playerName = SettingsStore.getPlayManager();
            if (!TextUtils.isEmpty(playerName)) {
                // 设置之前启动的播放器
                if (playerName.equals(EXO_LABEL)) {
                    useExoPlayer();
                } else if (playerName.equals(SYSTEM_LABEL)) {
                    useSystemPlayer();
                } else if (playerName.equals(IJK_LABEL)) {
                    useIjkPlayer();
                } else {
                    // An unknown stored label falls back to the system player and replaces the
                    // stored value.
                    useSystemPlayer();
                }
            } else {
                // With nothing stored yet, the system player is the default.
                useSystemPlayer();
            }
        }
    }
    
    /**
     * 切换到ExoPlayer
     */
    private static void useExoPlayer() {
        // The choice is stored before the factory class is set, so a restart reapplies it through
        // restorePlayer.
        SettingsStore.setPlayManager(EXO_LABEL);
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(Exo2PlayerManager.class);
    }
    
    /**
     * 切换到IjkPlayer
     */
    public static void useIjkPlayer() {
        SettingsStore.setPlayManager(IJK_LABEL);
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(IjkPlayerManager.class);
    }
    
    /**
     * 切换到系统播放器
     */
    public static void useSystemPlayer() {
        SettingsStore.setPlayManager(SYSTEM_LABEL);
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(SystemPlayerManager.class);
    }
    
    /**
     * 判断是否为需强制使用IjkPlayer的机型
     * @return true 如果是该机型
     */
    private static boolean isProblemDevice() {
        // Exact, case-sensitive match of Build.MODEL against one fixed model string.
        return "2201123C".equals(Build.MODEL);
    }
}
