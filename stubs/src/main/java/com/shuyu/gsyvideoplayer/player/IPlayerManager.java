// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): the player kernel the manager plays through.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
