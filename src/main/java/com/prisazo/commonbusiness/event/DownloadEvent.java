package com.prisazo.commonbusiness.event;

/**
 * A download's state change (by resource code), with its progress and file size when known.
 */
public class DownloadEvent {
    private final String code;
    private final int state;
    private float progress;
    private String fileSize;

    public DownloadEvent(String code, int state) {
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public int getState() {
        return state;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
