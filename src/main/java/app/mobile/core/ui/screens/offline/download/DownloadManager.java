package app.mobile.core.ui.screens.offline.download;

import android.net.Uri;

import java.io.File;

public class DownloadManager {

    public void removeDownload(Uri uri) {
        String path = uri.getPath();
        if (path != null) {
            new File(path).delete();
        }
    }
}
