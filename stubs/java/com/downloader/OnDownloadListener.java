// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members this app calls.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
