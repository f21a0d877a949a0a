package com.lorradex.download;

public interface DownloadAdapter {
}
