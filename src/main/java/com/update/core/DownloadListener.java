package com.update.core;

/**
 * Told when the user asks to download the offered version.
 */
public interface DownloadListener {
    void onDownload(String url);
}
