// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): the list-play helper; its builder gathers a player's settings
// and build(player) hands them to the player.
package com.shuyu.gsyvideoplayer.utils;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

public class GSYVideoHelper {

    public static class GSYVideoHelperBuilder {
        private boolean isTouchWiget;
        private String url;
        private String videoTitle;
        private boolean cacheWithPlay;
        private boolean rotateViewAuto;
        private boolean lockLand;
        private String playTag;
        private Map<String, String> mapHeadData;
        private boolean showFullAnimation;
        private boolean needLockFull;
        private int playPosition = -22;
        private VideoAllCallBack videoAllCallBack;

        public GSYVideoHelperBuilder setIsTouchWiget(boolean isTouchWiget) {
            this.isTouchWiget = isTouchWiget;
            return this;
        }

        public GSYVideoHelperBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public GSYVideoHelperBuilder setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean cacheWithPlay) {
            this.cacheWithPlay = cacheWithPlay;
            return this;
        }

        public GSYVideoHelperBuilder setRotateViewAuto(boolean rotateViewAuto) {
            this.rotateViewAuto = rotateViewAuto;
            return this;
        }

        public GSYVideoHelperBuilder setLockLand(boolean lockLand) {
            this.lockLand = lockLand;
            return this;
        }

        public GSYVideoHelperBuilder setPlayTag(String playTag) {
            this.playTag = playTag;
            return this;
        }

        public GSYVideoHelperBuilder setMapHeadData(Map<String, String> mapHeadData) {
            this.mapHeadData = mapHeadData;
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean showFullAnimation) {
            this.showFullAnimation = showFullAnimation;
            return this;
        }

        public GSYVideoHelperBuilder setNeedLockFull(boolean needLockFull) {
            this.needLockFull = needLockFull;
            return this;
        }

        public GSYVideoHelperBuilder setPlayPosition(int playPosition) {
            this.playPosition = playPosition;
            return this;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
            this.videoAllCallBack = videoAllCallBack;
            return this;
        }

        public void build(GSYBaseVideoPlayer player) {
            player.setIsTouchWiget(isTouchWiget);
            player.setRotateViewAuto(rotateViewAuto);
            player.setLockLand(lockLand);
            player.setShowFullAnimation(showFullAnimation);
            player.setNeedLockFull(needLockFull);
            if (playTag != null) {
                player.setPlayTag(playTag);
            }
            player.setPlayPosition(playPosition);
            player.setMapHeadData(mapHeadData);
            player.setVideoAllCallBack(videoAllCallBack);
            player.setUp(url, cacheWithPlay, videoTitle);
        }
    }
}
