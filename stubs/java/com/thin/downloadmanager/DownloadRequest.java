// Stand-in for ThinDownloadManager (com.mani:ThinDownloadManager, not served here): only the members this app calls.
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {

    final Uri uri;
    Uri destinationUri;
    DownloadStatusListener statusListener;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    /**
     * The retry policy is ignored, so a download is never retried.
     */
    public DownloadRequest setRetryPolicy(RetryPolicy retryPolicy) {
        return this;
    }

    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListener statusListener) {
        this.statusListener = statusListener;
        return this;
    }
}
