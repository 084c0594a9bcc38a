/*
 * Runs one file download described by an Android Message: arg1 is the item position, and the
 * Bundle key param_download_url holds the source. The listener picks the destination file and
 * receives status 1 when the request starts, 2 on success, and 3 on failure or a missing URL.
 * doInBackground hands the request to the shared download manager and then calls onTaskComplete
 * without waiting for the status callbacks.
 */
package app.payments.tutor.download;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import app.util.DownloadStorage;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;

import java.io.File;

public class FileDownloadTask extends AsyncTask<Message, Void, Void> {
    public DownloadListener mDownloadListener;

    @Override
    public Void doInBackground(Message... msg) {
        Message message = msg[0];
        final int position = message.arg1;
        Bundle data = message.getData();
        // With a null Bundle, nothing is started or reported, but onTaskComplete still fires.
        if (data != null) {
            if (data.getString("param_download_url") != null) {
                startDownload(position, data.getString("param_download_url"));
            } else {
                // A missing URL is reported as failed (3), with no file.
                mDownloadListener.onStateChanged(3, position, null, -1L, -1L);
            }
        }
        if (mDownloadListener != null) {
            mDownloadListener.onTaskComplete(message.arg1);
        }
        return null;
    }

    public final void startDownload(final int position, String mUri) {
        // The listener must be set before the task executes, because it supplies the destination
        // and receives every status call.
        final File destinationFile = mDownloadListener.resolveFile(mUri);
        // Both byte arguments are -1 in every state call, since progress is never forwarded.
        mDownloadListener.onStateChanged(1, position, destinationFile, -1L, -1L);
        DownloadRequest request = new DownloadRequest(Uri.parse(mUri));
        request.setRetryPolicy(new DefaultRetryPolicy());
        request.setDestinationURI(Uri.parse(destinationFile.getAbsolutePath()));
        request.setStatusListener(new DownloadStatusListener() {
            @Override
            public void onDownloadComplete(int downloadId) {
                FileDownloadTask.this
                        .mDownloadListener.onStateChanged(
                        2, position, destinationFile, -1L, -1L);
            }

            @Override
            public void onDownloadFailed(int downloadId, int errorCode, String error) {
                FileDownloadTask.this.mDownloadListener.onStateChanged(3,
                        position, destinationFile, -1L, -1L);
            }

            @Override
            public void onProgress(int downloadId, long totalBytes,
                          long downloadedBytes, int progress) {
            }
        });

        DownloadStorage.getInstance().getDownloadManager().add(request);
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        mDownloadListener = downloadListener;
    }

    public interface DownloadListener {
        // downloadStatus: 1 started, 2 completed, 3 failed
        void onStateChanged(int downloadStatus, int position, File file, long bytesDownloadedSoFar, long totalSizeBytes);

        void onTaskComplete(int pos);

        File resolveFile(String uri);
    }


}
