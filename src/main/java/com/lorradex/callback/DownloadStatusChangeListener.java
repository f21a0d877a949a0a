package com.lorradex.callback;

public interface DownloadStatusChangeListener {
}
