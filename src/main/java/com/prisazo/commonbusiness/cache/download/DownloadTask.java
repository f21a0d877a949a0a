/*
 * Data for one file download as FileDownloader reports it: record code, URL, target directory and
 * file name, plus the progress and file it fills in.
 */
package com.prisazo.commonbusiness.cache.download;

import java.io.File;

public class DownloadTask {

    private String code;
    private final String dirPath;
    private final String fileName;
    /**
     * FileDownloader sets it when the download succeeds; before that it is null, which onPrepare
     * turns into an empty path.
     */
    private File file;
    private int progress; // 0-100
    private long totalBytes;
    private int state = 0;

    public String getCode() {
        return code;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }

    public int getProgress() {
        return progress;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getState() {
        return state;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setState(int state) {
        this.state = state;
    }

    private String url;

    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * dirPath and fileName are fixed here; code and URL can be changed later.
     */
    public DownloadTask(String code, String url, String dirPath, String fileName) {
        this.code = code;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

}
