// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members this app calls.
package com.downloader;

public class DownloadRequestBuilder {

    final String url;
    final String dirPath;
    final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
