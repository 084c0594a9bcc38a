/*
 * Background service that sends announcements. Each start request is queued as a message on the
 * service's own HandlerThread, where a new AnnouncementUploadTask runs with this service as its
 * listener. The task calls back into the service, which passes send and edit calls to the injected
 * presenter and posts progress or result notifications on the "announcements" channel. The
 * presenter gets this service in onCreate and is stopped in onDestroy. Each finished upload calls
 * stopSelf with a start id, so the service stops only once no newer request has arrived.
 */
package co.valmera.app.ui.tutor.batchdetails.announcements.sendservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.core.app.NotificationCompat;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.notices.history.Attachment;

import app.announcement.upload.AnnouncementSendPresenter;
import app.announcement.upload.AnnouncementUploadTask;
import app.di.activity.ServiceModule;
import app.di.component.DaggerServiceComponent;
import app.util.FileUtils;

import com.google.gson.JsonArray;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class SendNewNoticeService extends Service implements AnnouncementUploadTask.UploadListener {

    public static final String CHANNEL_ID = "announcements";

    @Inject
    public AnnouncementSendPresenter presenter;

    /**
     * Looper of the worker thread; it is quit in onDestroy.
     */
    public Looper serviceLooper;
    public ServiceHandler serviceHandler;
    public NotificationManager notificationManager;
    /**
     * Set by the send callbacks and read when the "sent" title is built. It keeps its value across
     * requests handled by the same service instance.
     */
    public boolean smsSent;

    /**
     * Runs on the worker thread, so doInBackground blocks that thread and requests are handled one
     * at a time, in the order they arrived.
     */
    public final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // A new task is made for each message, so requests share no task state.
            AnnouncementUploadTask uploadTask = new AnnouncementUploadTask(presenter.getDataManager());
            uploadTask.setListener(SendNewNoticeService.this);
            uploadTask.doInBackground(msg);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to finish before the presenter is used on the next line.
        DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this))
                .appComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .build()
                .injectNoticeService(this);
        presenter.setSendService(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Low importance keeps the progress notification silent.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Announcements",
                NotificationManager.IMPORTANCE_LOW));
        // Background priority keeps upload work off the main thread and below it in scheduling.
        HandlerThread thread = new HandlerThread("SendNewNoticeService", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        serviceLooper = thread.getLooper();
        serviceHandler = new ServiceHandler(serviceLooper);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Message msg = serviceHandler.obtainMessage();
        // The start id is carried in arg1; onUploadFinished later passes its argument to
        // stopSelf(int).
        msg.arg1 = startId;
        // A null intent gives the message null data instead of failing here.
        msg.setData(intent != null ? intent.getExtras() : null);
        serviceHandler.sendMessage(msg);
        // Not sticky: if the process is killed, the system does not recreate the service to resume
        // queued requests.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        // quitSafely lets messages that are already due finish before the worker looper stops.
        serviceLooper.quitSafely();
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * Of the parameters, only status and message shape the notification. notifId keys it, so a
     * later call with the same id replaces the earlier notification.
     */
    public void updateNotification(boolean started, int status, int notifId, ArrayList<BatchBaseModel> batches,
                                   ArrayList<String> photoList, ArrayList<String> docList, ArrayList<String> audioList,
                                   String message, JsonArray attachmentArray) {
        String title;
        // Status 2 picks the sent title, with SMS wording when smsSent is true; status 3 picks the
        // failed title; any other value picks the sending title.
        switch (status) {
            case 2:
                title = smsSent ? "Announcement sent along with SMS" : "Announcement sent";
                break;
            case 3:
                title = "Failed to send announcement";
                break;
            default:
                title = "Sending announcement...";
                break;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setOngoing(status == 1)
                .setAutoCancel(status != 1);
        if (status == 1)
            builder.setProgress(0, 0, true);
        notificationManager.notify(notifId, builder.build());
    }

    /**
     * Records whether SMS went out, so the next "sent" notification can mention it.
     */
    public void onAnnouncementSent(boolean shouldSendSMS) {
        smsSent = shouldSendSMS;
    }

    public void onMultipleAnnouncementsSent(boolean shouldSendSMS) {
        smsSent = shouldSendSMS;
    }

    @Override
    public void onSentWithAttachments(int senderId, String batchCode, ArrayList<String> mImageIdList,
                                      ArrayList<String> mDocIdList, ArrayList<String> mAudioIdList,
                                      ArrayList<Attachment> prefillAttachments, String description,
                                      JsonArray jsonArray, boolean sendSms, int announcementId) {
        presenter.editAnnouncement(senderId, batchCode, mImageIdList, mDocIdList, mAudioIdList, prefillAttachments,
                description, jsonArray, sendSms, announcementId);
    }

    @Override
    public void onFileUploaded(boolean started, int retry, int senderId, ArrayList<BatchBaseModel> batchListModels,
                               ArrayList<String> mImageIdList, ArrayList<String> mDocIdList,
                               ArrayList<String> mAudioIdList, String description, JsonArray jsonArray) {
        // retry is passed in the status position, so its value chooses the title and whether the
        // notification is ongoing.
        updateNotification(started, retry, senderId, batchListModels, mImageIdList, mDocIdList, mAudioIdList,
                description, jsonArray);
    }

    @Override
    public void onSentToCourse(int senderId, int courseId, ArrayList<String> mImageIdList,
                               ArrayList<String> mDocIdList, ArrayList<String> mAudioIdList, String description,
                               JsonArray jsonArray, boolean sendSms) {
        presenter.sendAnnouncement(senderId, courseId, mImageIdList, mDocIdList, mAudioIdList, description,
                jsonArray, sendSms);
    }

    @Override
    public void onSentToBatchCode(int senderId, String batchCode, ArrayList<String> mImageIdList,
                                  ArrayList<String> mDocIdList, ArrayList<String> mAudioIdList, String description,
                                  JsonArray jsonArray, boolean sendSms) {
        presenter.sendAnnouncementToBatch(senderId, batchCode, mImageIdList, mDocIdList, mAudioIdList, description,
                jsonArray, sendSms);
    }

    @Override
    public void onSentToBatches(int senderId, ArrayList<BatchBaseModel> batchListModels,
                                ArrayList<String> mImageIdList, ArrayList<String> mDocIdList,
                                ArrayList<String> mAudioIdList, String description, JsonArray jsonArray,
                                boolean sendSms) {
        presenter.sendMultipleAnnouncements(senderId, batchListModels, mImageIdList, mDocIdList, mAudioIdList,
                description, jsonArray, sendSms);
    }

    @Override
    public File compressFile(File file) {
        // Images are compressed through FileUtils, with this service as the context.
        return FileUtils.compressImage(this, file);
    }

    @Override
    public void onUploadFinished(int arg1) {
        // stopSelf with a start id stops the service only if no newer start request has come in
        // since that id.
        stopSelf(arg1);
    }
}
