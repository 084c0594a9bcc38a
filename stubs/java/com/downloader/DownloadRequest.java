// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members this app calls.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final AtomicInteger ids = new AtomicInteger();

    private final DownloadRequestBuilder builder;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public int start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Error error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.url).openConnection();
                connection.setConnectTimeout(PRDownloader.config.connectTimeout);
                connection.setReadTimeout(PRDownloader.config.readTimeout);
                if (connection.getResponseCode() >= 400) {
                    error = new Error(connection.getResponseMessage());
                } else {
                    new File(builder.dirPath).mkdirs();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(new File(builder.dirPath, builder.fileName))) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                // Any exception's message is put in the server error message here, while
                // PRDownloader reports such failures as connection errors.
                error = new Error(e.getMessage());
            }
            final Error result = error;
            main.post(() -> {
                if (result == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(result);
                }
            });
        }).start();
        // The id here is a running counter, unlike PRDownloader, which derives the id from the
        // url, directory and file name.
        return ids.incrementAndGet();
    }
}
