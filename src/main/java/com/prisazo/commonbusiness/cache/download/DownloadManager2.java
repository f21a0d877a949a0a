/*
 * Holds the single BaseDownloadManager, built when the class loads; its constructor runs init.
 */
package com.prisazo.commonbusiness.cache.download;

public class DownloadManager2 extends BaseDownloadManager {

    private static DownloadManager2 instance;

    public static DownloadManager2 getInstance() {
        return instance;
    }

    static {
        instance = new DownloadManager2();
    }

    public DownloadManager2() {
        init();
    }
}
