// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members this app calls.
package com.downloader;

public class Error {

    private final String serverErrorMessage;

    Error(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
