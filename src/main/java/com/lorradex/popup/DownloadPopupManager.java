package com.lorradex.popup;

public interface DownloadPopupManager {
}
