/*
 * Callbacks a view implements to receive a finished homework or notification payload, identified
 * by index, with its JSON, tag and title.
 */
package app.homework.upload;

import co.valmera.app.ui.common.attachment.AttachmentUploadService;

import app.ui.base.MvpView;

import com.google.gson.JsonObject;

public interface UploadService extends MvpView {
    void onUploadComplete(int index, JsonObject notificationObj, String notificationId, String notificationTitle);

    void uploadHomework(int index, JsonObject notificationObj, String notificationId, String notificationTitle);

    void updateHomework(int index, JsonObject notificationObj, String notificationId, String notificationTitle);

    void sendNotification(int index, JsonObject notificationObj, String notificationId, String notificationTitle);

    /**
     * The extra count has the same type and role as the attachmentCount that AttachmentUploadTask
     * reads from PARAM_ID and passes to onNotificationReady.
     */
    void sendEditNotification(int index, JsonObject notificationObj, String notificationId, String notificationTitle, int attachmentsCount);

    void setUploadService(AttachmentUploadService service);
}
