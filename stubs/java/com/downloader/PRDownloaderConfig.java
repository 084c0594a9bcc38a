// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members this app calls.
package com.downloader;

/**
 * Keeps only the read and connect timeouts, 20000 ms unless set; the library's config also holds a
 * user agent and an HTTP client.
 */
public class PRDownloaderConfig {

    int readTimeout;
    int connectTimeout;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        int readTimeout = 20000;
        int connectTimeout = 20000;

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public PRDownloaderConfig build() {
            PRDownloaderConfig config = new PRDownloaderConfig();
            config.readTimeout = readTimeout;
            config.connectTimeout = connectTimeout;
            return config;
        }
    }
}
