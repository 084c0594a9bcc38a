// Stand-in for ThinDownloadManager (com.mani:ThinDownloadManager, not served here): only the members this app calls.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ThinDownloadManager {

    private int lastId;

    public int add(DownloadRequest request) {
        final int id = ++lastId;
        final Handler main = new Handler(Looper.getMainLooper());
        final DownloadStatusListener listener = request.statusListener;
        // Each request runs on a new thread, with no queue or thread pool, unlike the library's
        // request queue and dispatchers.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
                int code = connection.getResponseCode();
                if (code >= 400) {
                    String message = connection.getResponseMessage();
                    main.post(() -> listener.onDownloadFailed(id, code, message));
                    return;
                }
                File file = new File(request.destinationUri.getPath());
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                long total = connection.getContentLength();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long downloaded = done;
                        main.post(() -> listener.onProgress(id, total, downloaded, total > 0 ? (int) (downloaded * 100 / total) : 0));
                    }
                }
                main.post(() -> listener.onDownloadComplete(id));
            } catch (Exception e) {
                main.post(() -> listener.onDownloadFailed(id, 0, e.getMessage()));
            }
        }).start();
        return id;
    }
}
