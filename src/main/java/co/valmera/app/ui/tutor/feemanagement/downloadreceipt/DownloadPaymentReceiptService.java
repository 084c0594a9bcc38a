/*
 * Started service that downloads a payment receipt in the background and posts a notification when
 * the download ends. Each start request hands its bundle and start id to a new FileDownloadTask
 * inside a Message, with this service as the listener. The task asks resolveFile where to save the
 * file and reports progress through onStateChanged. A request without a bundle stops itself at
 * once.
 */
package co.valmera.app.ui.tutor.feemanagement.downloadreceipt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import co.shield.lttok.R;

import app.payments.tutor.download.FileDownloadTask;
import app.util.DownloadStorage;

import java.io.File;

public class DownloadPaymentReceiptService extends Service implements FileDownloadTask.DownloadListener {

    public static final String PARAM_BUNDLE = "param_bundle";
    public static final String CHANNEL_ID = "payment_receipts";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing bundle stops only this start request, through its start id.
        Bundle bundle = intent != null ? intent.getBundleExtra(PARAM_BUNDLE) : null;
        if (bundle == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Message message = Message.obtain();
        // The start id travels in arg1 so the download can be tied back to this start request.
        message.arg1 = startId;
        message.setData(bundle);
        FileDownloadTask task = new FileDownloadTask();
        task.setDownloadListener(this);
        task.execute(message);
        return START_NOT_STICKY;
    }

    @Override
    public void onStateChanged(int downloadStatus, int position, File file, long bytesDownloadedSoFar, long totalSizeBytes) {
        // Status 2 posts the downloaded notice and status 3 the failed notice; each uses position
        // both as the notification id and as the start id for stopSelf, and any other status is
        // ignored. stopSelf(int) stops the service only when that id is the most recent start, so
        // an earlier download finishing does not end a later one.
        if (downloadStatus == 2) {
            notify(position, getString(R.string.receipt_downloaded), file.getName());
            stopSelf(position);
        } else if (downloadStatus == 3) {
            notify(position, getString(R.string.receipt_download_failed), file != null ? file.getName() : null);
            stopSelf(position);
        }
    }

    @Override
    public void onTaskComplete(int pos) {
    }

    @Override
    public File resolveFile(String uri) {
        // The folders are created first so the returned path has an existing parent. The file name
        // is the uri's last path segment, e.g. a uri ending in /receipts/r-7.pdf gives r-7.pdf; a
        // uri with no segment gets receipt_ plus the current time in milliseconds and .pdf.
        DownloadStorage.createRootFolder();
        DownloadStorage.createReceiptsFolder();
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + DownloadStorage.rootFolderName, DownloadStorage.receiptsFolderName);
        String name = Uri.parse(uri).getLastPathSegment();
        return new File(folder, name == null ? "receipt_" + System.currentTimeMillis() + ".pdf" : name);
    }

    public final void notify(int id, String title, String text) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel; creating a channel with an existing id
        // does not add a second one, so repeating this call for each notice does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.payment_receipts), NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(text)
                .build());
    }
}
