/*
 * Holds page names as string constants in an interface, where each value is the page name written
 * in camel case.
 */
package com.prisazo.lyhxq.webbridge.utils;

/**
 * 页面名称常量
 */
public interface PageNames {

    String VIDEO_ACTIVITY ="VideoActivity" ;
    String ORDER_ACTIVITY="OrderActivity";
    String GOLD_COIN_TASK_ACTIVITY ="GoldCoinTaskActivity" ;
    String WEB_PAGE ="WebPage" ;
    String TEMPLATE_ACTIVITY ="TemplateActivity" ;
    String OPERA ="Opera" ;
    String SHORT_VIDEO_TAB ="ShortVideoTab" ;
    String LISTEN_OPERA_TAB ="ListenOperaTab" ;
    String TAG_ALBUM_RES_ACTIVITY ="TagAlbumResActivity" ;
    String AUDIO_ACTIVITY ="AudioActivity" ;
    String ARTICLE ="Article" ;
}
