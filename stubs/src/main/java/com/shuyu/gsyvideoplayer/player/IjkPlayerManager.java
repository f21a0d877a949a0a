// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): a player kernel choice. Every kernel plays through Android's
// MediaPlayer here (see GSYVideoManager).
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
}
