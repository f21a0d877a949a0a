package com.prisazo.event.play;

/**
 * 首页回到置顶
 */
public class HomeScrollToTopEvent {
}
