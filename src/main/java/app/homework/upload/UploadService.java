package app.homework.upload;

import co.valmera.app.ui.common.attachment.AttachmentUploadService;

import app.ui.base.MvpView;

import com.google.gson.JsonObject;

public interface UploadService extends MvpView {
    void onUploadComplete(int index, JsonObject notificationObj, String notificationId, String notificationTitle);

    void onUploadError(int index, JsonObject notificationObj, String notificationId, String notificationTitle);

    void onUploadCancelled(int index, JsonObject notificationObj, String notificationId, String notificationTitle);

    void onNotificationUpdate(int index, JsonObject notificationObj, String notificationId, String notificationTitle);

    void onNotificationCreated(int index, JsonObject notificationObj, String notificationId, String notificationTitle, int attachmentsCount);

    void onServiceAttached(AttachmentUploadService service);
}
