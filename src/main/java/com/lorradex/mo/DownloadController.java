package com.lorradex.mo;

public interface DownloadController {
}
