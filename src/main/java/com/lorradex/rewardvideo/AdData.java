package com.lorradex.rewardvideo;

/**
 * The ad a reward video player is bound to.
 */
public class AdData {
}
