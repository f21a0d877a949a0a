// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): the ExoPlayer kernel choice (gsyvideoplayer-exo2). It plays
// through Android's MediaPlayer here, like the other kernels.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
