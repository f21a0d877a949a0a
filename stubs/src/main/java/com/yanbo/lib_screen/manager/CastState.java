// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
package com.yanbo.lib_screen.manager;

public enum CastState {
    TRANSITIONING, PLAYING, PAUSED, STOPED
}
