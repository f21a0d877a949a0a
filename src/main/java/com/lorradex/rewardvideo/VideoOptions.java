package com.lorradex.rewardvideo;

/**
 * Options a reward video is bound with.
 */
public class VideoOptions {
}
