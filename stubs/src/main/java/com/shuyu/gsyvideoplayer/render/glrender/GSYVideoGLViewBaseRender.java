// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): the GL renderer base; no GL rendering
// is done here.
package com.shuyu.gsyvideoplayer.render.glrender;

public abstract class GSYVideoGLViewBaseRender {
}
