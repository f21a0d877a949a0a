/*
 * Mutable holder for one playback item: a name, a progress value, a subtitle path, a duration, a
 * title and a playback path, each read and written through a plain getter and setter pair.
 */
package com.dr.toup.bean;

public class PlayItemInfo {
    /**
     * The fields are package-private, so other classes in this package can read or write them
     * without the accessors; until set, the strings are null and the numbers zero.
     */
    String name; // 播放名字
    int progress; // 播放进度
    String subtitle; // 字幕路径
    long duration; // 视频时长
    String title; // 视频标题
    String path; // 播放路径

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
