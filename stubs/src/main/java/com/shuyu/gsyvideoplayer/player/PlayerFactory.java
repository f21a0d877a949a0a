// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): which player kernel is chosen.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager = SystemPlayerManager.class;

    public static synchronized void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static synchronized IPlayerManager getPlayManager() {
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return new SystemPlayerManager();
        }
    }
}
