package co.valmera.app.ui.common.attachment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;

import app.di.activity.ServiceModule;
import app.di.component.DaggerServiceComponent;
import app.homework.upload.AttachmentUploadTask;
import app.homework.upload.UploadService;
import app.util.FileUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

import javax.inject.Inject;

public class AttachmentUploadService extends Service implements AttachmentUploadTask.UploadListener {

    public static final String CHANNEL_ID = "uploads";
    public static final String ACTION_FOLDER_CREATED = "folder_created";
    public static final String ACTION_HOMEWORK_UPDATED = "homework_updated";

    @Inject
    public UploadService uploadService;

    public Looper serviceLooper;
    public ServiceHandler serviceHandler;
    public NotificationManager notificationManager;

    public final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            AttachmentUploadTask uploadTask = new AttachmentUploadTask(uploadService.getDataManager());
            uploadTask.setListener(AttachmentUploadService.this);
            uploadTask.doInBackground(msg);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this))
                .appComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .build()
                .injectAttachmentService(this);
        uploadService.setUploadService(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Uploads",
                NotificationManager.IMPORTANCE_LOW));
        HandlerThread thread = new HandlerThread("AttachmentUploadService", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        serviceLooper = thread.getLooper();
        serviceHandler = new ServiceHandler(serviceLooper);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Message msg = serviceHandler.obtainMessage();
        msg.arg1 = startId;
        msg.setData(intent != null ? intent.getExtras() : null);
        serviceHandler.sendMessage(msg);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        serviceLooper.quitSafely();
        uploadService.onStop();
        super.onDestroy();
    }

    public void updateStatus(int status, int notificationId, String notificationTitle, String text) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(notificationTitle)
                .setContentText(text)
                .setOngoing(status == 1)
                .setAutoCancel(status != 1);
        if (status == 1)
            builder.setProgress(0, 0, true);
        notificationManager.notify(notificationId, builder.build());
    }

    public void onFolderCreated(JsonElement parentFolderId) {
        Intent intent = new Intent(ACTION_FOLDER_CREATED);
        if (parentFolderId != null && !parentFolderId.isJsonNull())
            intent.putExtra("PARAM_PARENT_FOLDER_ID", parentFolderId.getAsString());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public void finishAdminUpdate() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_HOMEWORK_UPDATED)
                .putExtra("PARAM_IS_ADMIN", true));
    }

    public void finishUserUpdate() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_HOMEWORK_UPDATED)
                .putExtra("PARAM_IS_ADMIN", false));
    }

    @Override
    public File compressFile(File attachment) {
        return FileUtils.compressImage(this, attachment);
    }

    @Override
    public void onUploadProgress(int itemCount, int currentIndex, String notifTitle, String uploadTitle) {
        updateStatus(1, currentIndex, notifTitle, uploadTitle);
    }

    @Override
    public void onAllUploadsComplete(int currentIndex) {
        stopSelf(currentIndex);
    }

    @Override
    public void onNotificationReady(int currentIndex, JsonObject notificationJson, String notifId, String notifTitle,
                                    int attachmentCount) {
        switch (notifId) {
            case "API_CREATE_NEW_NOTIFICATION":
                uploadService.sendNotification(currentIndex, notificationJson, notifId, notifTitle);
                break;
            case "API_CREATE_EDIT_NEW_NOTIFICATION":
                uploadService.sendEditNotification(currentIndex, notificationJson, notifId, notifTitle, attachmentCount);
                break;
            case "API_UPDATE_HW":
                uploadService.updateHomework(currentIndex, notificationJson, notifId, notifTitle);
                break;
            case "API_CREATE_TUTOR_HW":
                uploadService.onUploadComplete(currentIndex, notificationJson, notifId, notifTitle);
                break;
            default:
                uploadService.uploadHomework(currentIndex, notificationJson, notifId, notifTitle);
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
