// Stand-in for ThinDownloadManager (com.mani:ThinDownloadManager, not served here): only the members this app calls.
package com.thin.downloadmanager;

public class DefaultRetryPolicy implements RetryPolicy {
}
