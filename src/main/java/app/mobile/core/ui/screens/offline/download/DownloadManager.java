/*
 * Wraps an ExoPlayer download manager that is created lazily, with a download cache in the app's
 * files directory, an HTTP data source and two worker threads. Downloads are keyed by the URI
 * string, so starting, looking up and removing all address the same entry. A listener writes each
 * completed or failed download's state, a timestamp and the byte count into the matching
 * ProfileData row through the application's data manager.
 */
package app.mobile.core.ui.screens.offline.download;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import co.valmera.app.ValmeraApplication;

import app.chat.di.ChatComponent;
import app.data.model.profile.ProfileData;
import app.util.CommonUtils;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public class DownloadManager {

    /**
     * Null until getExoDownloadManager runs; before then getDownload returns null and
     * removeDownload only deletes the file.
     */
    public com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager;

    public void removeDownload(Uri uri) {
        String path = uri.getPath();
        if (path != null) {
            // A failed delete or a missing file is ignored, and the index entry is still removed.
            new File(path).delete();
        }
        if (exoDownloadManager != null) {
            exoDownloadManager.removeDownload(uri.toString());
        }
    }

    public Download getDownload(Uri uri) {
        if (exoDownloadManager == null) return null;
        try {
            // An IOException from the download index is reported as null, the same as an unknown
            // URI.
            return exoDownloadManager.getDownloadIndex().getDownload(uri.toString());
        } catch (IOException e) {
            return null;
        }
    }

    public boolean isDownloaded(Uri uri) {
        Download download = getDownload(uri);
        // Queued, running, failed or removed downloads all count as not downloaded; only
        // STATE_COMPLETED does.
        return download != null && download.state == Download.STATE_COMPLETED;
    }

    public void startDownload(FragmentManager fragmentManager, String name, Uri uri, String extension,
                              RenderersFactory renderersFactory, boolean downloadForever) {
        // The request id is the URI string, matching the key used by getDownload and the
        // listener's row lookup; the name travels as UTF-8 bytes in the request data, or as no
        // data when null.
        DownloadRequest request = new DownloadRequest.Builder(uri.toString(), uri)
                .setData(name == null ? null : name.getBytes(StandardCharsets.UTF_8))
                .build();
        // Built with the application context rather than any caller's.
        getExoDownloadManager(ValmeraApplication.getAppContext()).addDownload(request);
    }

    public com.google.android.exoplayer2.offline.DownloadManager getExoDownloadManager(Context context) {
        if (exoDownloadManager == null) {
            StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
            // NoOpCacheEvictor never evicts, so downloaded data stays until removed; ExoPlayer
            // allows one SimpleCache per folder at a time, which is why the manager is built once
            // and kept in the field.
            SimpleCache cache = new SimpleCache(new File(context.getFilesDir(), "downloads"),
                    new NoOpCacheEvictor(), databaseProvider);
            exoDownloadManager = new com.google.android.exoplayer2.offline.DownloadManager(context,
                    databaseProvider, cache, new DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(2));
            exoDownloadManager.addListener(new com.google.android.exoplayer2.offline.DownloadManager.Listener() {
                @Override
                public void onDownloadChanged(com.google.android.exoplayer2.offline.DownloadManager manager, Download download, Exception finalException) {
                    ChatComponent dataManager = ((ValmeraApplication) context.getApplicationContext()).dataManager;
                    ProfileData row = dataManager.getProfileData(download.request.id);
                    // Only completed and failed states are written, and only when a ProfileData
                    // row exists for the request id.
                    if (row != null && (download.state == Download.STATE_COMPLETED || download.state == Download.STATE_FAILED))
                        dataManager.updateProfileStatus(row.getId(), download.state,
                                CommonUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), download.getBytesDownloaded());
                }
            });
            exoDownloadManager.resumeDownloads();
        }
        return exoDownloadManager;
    }
}
