/*
 * Posts announcements with blocking Retrofit calls and reports progress through the injected
 * SendNewNoticeService. Each send passes state 1 to updateNotification, builds a JSON body with a
 * build helper, executes the call and routes the outcome. A 200 goes to notifyAnnouncementSent,
 * which reports state 2 and sends a local broadcast. A 401 confirmed as an auth error packs every
 * argument into a Bundle for handleServiceError. Any other status, and any IOException, goes to
 * showSendError with state 3. handleRetry reads the same Bundle keys back under the same tag and
 * replays the matching send.
 */
package app.announcement.upload;

import android.content.Intent;
import android.os.Bundle;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.notices.edit.NoticeHistoryEditModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.data.model.notices.history.NoticeHistoryModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;

import app.chat.di.ChatComponent;
import app.ui.base.BasePresenter2;
import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AnnouncementSendPresenterImpl extends BasePresenter2 implements AnnouncementSendPresenter {
    /**
     * Set through setSendService and used by every send, success and error path;
     * notifyAnnouncementSent also uses it as the Context for the local broadcast, so it must be
     * set before the first send.
     */
    public SendNewNoticeService sendService;

    @Inject
    public AnnouncementSendPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setSendService(SendNewNoticeService sendService) {
        this.sendService = sendService;
    }

    @Override
    public void handleRetry(Bundle arguments, String API_TAG) {
        // The attachments travel through the Bundle as the JSON text each send method stored with
        // toString(), and are parsed back once here before the tag picks the send to replay.
        JsonArray attachmentJsonArray = new Gson().fromJson(arguments.getString("param_json_array"),
                JsonArray.class);
        // Each tag and key must match exactly what the 401 branch of the matching send method
        // wrote; a tag that matches none of the four branches does nothing.
        if (API_TAG.equals("Send_New_Announcement_API")) {
            sendAnnouncementToBatch(arguments.getInt("param_notif_id"),
                    arguments.getString("PARAM_BATCH_CODE"),
                    arguments.getStringArrayList("param_photos"),
                    arguments.getStringArrayList("param_docs"),
                    arguments.getStringArrayList("param_audios"),
                    arguments.getString("param_message"),
                    attachmentJsonArray,
                    arguments.getBoolean("PARAM_SEND_SMS"));
        } else if (API_TAG.equals("Send_Multiple_Announcement_API")) {
            // getParcelableArrayList restores the batch list that sendMultipleAnnouncements stored
            // with putParcelableArrayList.
            sendMultipleAnnouncements(arguments.getInt("param_notif_id"),
                    arguments.getParcelableArrayList("param_selected_batches"),
                    arguments.getStringArrayList("param_photos"),
                    arguments.getStringArrayList("param_docs"),
                    arguments.getStringArrayList("param_audios"),
                    arguments.getString("param_message"),
                    attachmentJsonArray,
                    arguments.getBoolean("PARAM_SEND_SMS"));
        } else if (API_TAG.equals("Send_Course_Announcement_API")) {
            sendAnnouncement(arguments.getInt("param_notif_id"),
                    arguments.getInt("PARAM_COURSE_ID"),
                    arguments.getStringArrayList("param_photos"),
                    arguments.getStringArrayList("param_docs"),
                    arguments.getStringArrayList("param_audios"),
                    arguments.getString("param_message"),
                    attachmentJsonArray,
                    arguments.getBoolean("PARAM_SEND_SMS"));
        } else if (API_TAG.equals("Edit_Announcement_API")) {
            // The stored attachment array already holds the kept attachments
            editAnnouncement(arguments.getInt("param_notif_id"),
                    arguments.getString("PARAM_BATCH_CODE"),
                    arguments.getStringArrayList("param_photos"),
                    arguments.getStringArrayList("param_docs"),
                    arguments.getStringArrayList("param_audios"),
                    null,
                    arguments.getString("param_message"),
                    attachmentJsonArray,
                    arguments.getBoolean("PARAM_SEND_SMS"),
                    arguments.getInt("param_announcement_id"));
        }
    }

    @Override
    public void sendAnnouncement(int notifId,
                                 int courseId,
                                 ArrayList<String> photoList,
                                 ArrayList<String> docList,
                                 ArrayList<String> audioList,
                                 String message,
                                 JsonArray attachmentsArray,
                                 boolean shouldSendSMS) {
        // State 1 is reported before the request starts; the same arguments go out again with
        // state 2 or 3 once the outcome is known.
        sendService.updateNotification(false, 1, notifId, null, photoList, docList, audioList,
                message, attachmentsArray);
        // buildRequestBody leaves out the attachments key entirely when the array is null or
        // empty.
        Call<BaseResponseModel> callObservable =
                getDataManager().addCourseAnnouncement(getDataManager().getAccessToken(),
                        courseId,
                        buildRequestBody(message, attachmentsArray, shouldSendSMS));

        // Runs synchronously on the service's worker thread
        try {
            Response<BaseResponseModel> response = callObservable.execute();
            // Only an exact 200 counts as success; any other 2xx falls to the final else and is
            // reported with state 3.
            if (response.code() == 200) {
                // The course endpoint's response body is not read, so the broadcast below carries
                // a null notice.
                sendService.onAnnouncementSent(shouldSendSMS);
                notifyAnnouncementSent(null, notifId, photoList, docList, audioList,
                        message, attachmentsArray);
            } else if (response.code() == 401) {
                // Only a 401 is turned into a RetrofitException, and the Bundle is built only when
                // isAuthError confirms it; a 401 that is not an auth error ends like any other
                // failure.
                RetrofitException exception = RetrofitException.httpError(response.
                        raw().request().url().toString(), response, null);
                if (exception.isAuthError()) {
                    // Every argument is stored under the keys handleRetry reads for the
                    // Send_Course_Announcement_API tag, so the same send can be replayed.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_COURSE_ID", courseId);
                    bundle.putInt("param_notif_id", notifId);
                    bundle.putStringArrayList("param_photos", photoList);
                    bundle.putStringArrayList("param_docs", docList);
                    bundle.putStringArrayList("param_audios", audioList);
                    bundle.putString("param_message", message);
                    bundle.putBoolean("PARAM_SEND_SMS", shouldSendSMS);
                    bundle.putString("param_json_array", attachmentsArray.toString());
                    handleServiceError(exception, bundle, "Send_Course_Announcement_API");
                } else {
                    showSendError(notifId, photoList, docList, audioList,
                            message, attachmentsArray);
                }
            } else {
                showSendError(notifId, photoList, docList, audioList,
                        message, attachmentsArray);
            }
        } catch (IOException e) {
            // An I/O failure during execute is reported with the same state 3 as a bad status
            // code.
            showSendError(notifId, photoList, docList, audioList,
                    message, attachmentsArray);
        }
    }

    @Override
    public void sendAnnouncementToBatch(int notifId,
                                        String batchCode,
                                        ArrayList<String> photoList,
                                        ArrayList<String> docList,
                                        ArrayList<String> audioList,
                                        String message,
                                        JsonArray attachmentsArray,
                                        boolean shouldSendSMS) {
        sendService.updateNotification(false, 1, notifId, null, photoList, docList, audioList,
                message, attachmentsArray);
        // The batch endpoint answers with a NoticeHistoryModel, which lets the success branch pass
        // the created notice on.
        Call<NoticeHistoryModel> callObservable = getDataManager().addBatchAnnouncement(
                getDataManager().getAccessToken(),
                batchCode,
                buildRequestBody(message, attachmentsArray, shouldSendSMS));

        try {
            Response<NoticeHistoryModel> response = callObservable.execute();
            if (response.code() == 200) {
                sendService.onAnnouncementSent(shouldSendSMS);
                // Takes the first element of the returned data as the new notice, so the success
                // body is expected to hold at least one item.
                NoticeHistoryItem newNotice = response.body().getData().get(0);
                notifyAnnouncementSent(newNotice, notifId, photoList, docList, audioList,
                        message, attachmentsArray);
            } else if (response.code() == 401) {
                RetrofitException exception = RetrofitException
                        .httpError(response.raw().request().url().toString(), response, null);
                if (exception.isAuthError()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_BATCH_CODE", batchCode);
                    bundle.putInt("param_notif_id", notifId);
                    bundle.putStringArrayList("param_photos", photoList);
                    bundle.putStringArrayList("param_docs", docList);
                    bundle.putStringArrayList("param_audios", audioList);
                    bundle.putString("param_message", message);
                    bundle.putBoolean("PARAM_SEND_SMS", shouldSendSMS);
                    // Stored as JSON text, which handleRetry parses back with Gson.
                    bundle.putString("param_json_array", attachmentsArray.toString());
                    handleServiceError(exception, bundle, "Send_New_Announcement_API");
                } else {
                    showSendError(notifId, photoList, docList, audioList,
                            message, attachmentsArray);
                }
            } else {
                showSendError(notifId, photoList, docList, audioList,
                        message, attachmentsArray);
            }
        } catch (IOException e) {
            showSendError(notifId, photoList, docList, audioList,
                    message, attachmentsArray);

        }
    }

    @Override
    public void editAnnouncement(int notifId, String batchCode,
                                 ArrayList<String> photoList, ArrayList<String> docList,
                                 ArrayList<String> audioList, ArrayList<Attachment> existingAttachments,
                                 String message, JsonArray attachmentArray, boolean shouldSendSMS,
                                 int announcementId) {
        sendService.updateNotification(false, 1, notifId, null, photoList, docList, audioList,
                message, attachmentArray);
        // The announcement id is boxed to Integer for updateBatchAnnouncement, and
        // buildEditRequestBody merges existingAttachments into attachmentArray before the body is
        // built.
        Call<NoticeHistoryEditModel> callObservable = getDataManager().updateBatchAnnouncement(
                getDataManager().getAccessToken(),
                batchCode, (Integer) announcementId, buildEditRequestBody(message, attachmentArray, shouldSendSMS,existingAttachments));

        try {
            Response<NoticeHistoryEditModel> response = callObservable.execute();
            if (response.code() == 200) {
                sendService.onAnnouncementSent(shouldSendSMS);
                // The edit endpoint returns a single item from getData rather than a list, so it
                // is used directly as the updated notice.
                NoticeHistoryItem newNotice = response.body().getData();
                notifyAnnouncementSent(newNotice, notifId, photoList, docList, audioList,
                        message, attachmentArray);
            } else if (response.code() == 401) {
                RetrofitException exception = RetrofitException
                        .httpError(response.raw().request().url().toString(), response, null);
                if (exception.isAuthError()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_BATCH_CODE", batchCode);
                    bundle.putInt("param_notif_id", notifId);
                    bundle.putStringArrayList("param_photos", photoList);
                    bundle.putStringArrayList("param_docs", docList);
                    bundle.putStringArrayList("param_audios", audioList);
                    bundle.putString("param_message", message);
                    bundle.putBoolean("PARAM_SEND_SMS", shouldSendSMS);
                    // The merge in buildEditRequestBody has already added the kept attachments to
                    // this array, so a replay that passed them again would append each one a
                    // second time.
                    bundle.putString("param_json_array", attachmentArray.toString());
                    // Only the edit path stores the announcement id, which handleRetry reads back
                    // as param_announcement_id.
                    bundle.putInt("param_announcement_id", announcementId);
                    handleServiceError(exception, bundle, "Edit_Announcement_API");
                } else {
                    showSendError(notifId, photoList, docList, audioList,
                            message, attachmentArray);
                }
            } else {
                showSendError(notifId, photoList, docList, audioList,
                        message, attachmentArray);
            }
        } catch (IOException e) {
            showSendError(notifId, photoList, docList, audioList,
                    message, attachmentArray);
        }
    }

    /**
     * Example: content "Hi", an empty array and shouldSendSMS true give
     * {"description":"Hi","sendSMS":1}. The attachments key appears only when the array has at
     * least one element, and the SMS flag is sent as 1 or 0, not as a boolean.
     */
    public final JsonObject buildRequestBody(String content,
                                        JsonArray attachmentJsonArray,
                                        boolean shouldSendSMS) {
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("description", content);
        if (attachmentJsonArray != null && attachmentJsonArray.size() > 0)
            requestObject.add("attachments", attachmentJsonArray);
        requestObject.addProperty("sendSMS", shouldSendSMS ? 1 : 0);
        return requestObject;
    }

    public final JsonObject buildEditRequestBody(String content,
                                        JsonArray attachmentJsonArray,
                                        boolean shouldSendSMS, ArrayList<Attachment> existingAttachments) {

        // Each kept attachment becomes an {id, fileName} object appended to the caller's own
        // attachmentJsonArray, so the array is changed in place. The merged contents are what
        // later reach updateNotification and the retry Bundle. For example, two new attachments
        // plus one kept one give a three-element attachments array.
        if(existingAttachments!=null && existingAttachments.size()>0){
            for(Attachment attachment: existingAttachments){
                JsonObject object = new JsonObject();
                object.addProperty("id",attachment.getId());
                object.addProperty("fileName",attachment.getFileName());
                attachmentJsonArray.add(object);
            }
        }
        // From here the body is built exactly as in buildRequestBody, using the merged array.
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("description", content);
        if (attachmentJsonArray != null && attachmentJsonArray.size() > 0)
            requestObject.add("attachments", attachmentJsonArray);
        requestObject.addProperty("sendSMS", shouldSendSMS ? 1 : 0);
        return requestObject;
    }

    @Override
    public void sendMultipleAnnouncements(int notifId,
                                          ArrayList<BatchBaseModel> selectedBatches,
                                          ArrayList<String> photoList,
                                          ArrayList<String> docList,
                                          ArrayList<String> audioList,
                                          String message,
                                          JsonArray attachmentsArray,
                                          boolean shouldSendSMS) {
        sendService.updateNotification(false, 1, notifId, null, photoList, docList, audioList,
                message, attachmentsArray);
        // All selected batches go out in one request, so there is a single status and a single
        // result for the whole selection.
        Call<BaseResponseModel> callObservable =
                getDataManager().addBatchAnnouncements(getDataManager().getAccessToken(),
                        buildMultipleRequestBody(message, selectedBatches, attachmentsArray, shouldSendSMS));

        try {
            Response<BaseResponseModel> response = callObservable.execute();
            if (response.code() == 200) {
                // Success here calls onMultipleAnnouncementsSent instead of onAnnouncementSent,
                // and the broadcast again carries a null notice.
                sendService.onMultipleAnnouncementsSent(shouldSendSMS);
                notifyAnnouncementSent(null, notifId, photoList, docList, audioList,
                        message, attachmentsArray);
            } else if (response.code() == 401) {
                RetrofitException exception = RetrofitException
                        .httpError(response.raw().request().url().toString(), response, null);
                if (exception.isAuthError()) {
                    Bundle bundle = new Bundle();
                    // The batch models themselves are stored as parcelables, not only their codes,
                    // so a replay rebuilds the same body through buildMultipleRequestBody.
                    bundle.putParcelableArrayList("param_selected_batches", selectedBatches);
                    bundle.putInt("param_notif_id", notifId);
                    bundle.putStringArrayList("param_photos", photoList);
                    bundle.putStringArrayList("param_docs", docList);
                    bundle.putStringArrayList("param_audios", audioList);
                    bundle.putString("param_message", message);
                    bundle.putBoolean("PARAM_SEND_SMS", shouldSendSMS);
                    bundle.putString("param_json_array", attachmentsArray.toString());
                    handleServiceError(exception, bundle, "Send_Multiple_Announcement_API");
                } else {
                    showSendError(notifId, photoList, docList, audioList,
                            message, attachmentsArray);
                }
            } else {
                showSendError(notifId, photoList, docList, audioList,
                        message, attachmentsArray);
            }
        } catch (IOException e) {
            showSendError(notifId, photoList, docList, audioList,
                    message, attachmentsArray);
        }
    }

    public final JsonObject buildMultipleRequestBody(String content,
                                                ArrayList<BatchBaseModel> selectedBatches,
                                                JsonArray attachmentJsonArray,
                                                boolean shouldSendSMS) {
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("description", content);
        JsonArray batchCodeJsonArray = new JsonArray();
        // Only each batch's code is sent. Example: batches with codes A1 and B2 give
        // "batchCodeColl":["A1","B2"]; an empty selection still adds the key, with an empty array.
        for (BatchBaseModel batch : selectedBatches)
            batchCodeJsonArray.add(batch.getBatchCode());
        requestObject.add("batchCodeColl", batchCodeJsonArray);
        if (attachmentJsonArray != null && attachmentJsonArray.size() > 0)
            requestObject.add("attachments", attachmentJsonArray);
        requestObject.addProperty("sendSMS", shouldSendSMS ? 1 : 0);
        return requestObject;
    }

    public final void notifyAnnouncementSent(NoticeHistoryItem newNotice, int notifId,
                                        ArrayList<String> photoList,
                                        ArrayList<String> docList,
                                        ArrayList<String> audioList,
                                        String message,
                                        JsonArray attachmentArray) {
        // State 2 is reported under the same notifId that state 1 used before the request.
        sendService.updateNotification(false, 2, notifId, null,
                photoList, docList, audioList, message, attachmentArray);
        // Receivers registered with LocalBroadcastManager for the announcement_broadcast_event
        // action get the new or edited notice under param_new_announcement; for course sends and
        // multiple-batch sends this extra is null.
        Intent intent = new Intent("announcement_broadcast_event");
        intent.putExtra("param_new_announcement", newNotice);
        LocalBroadcastManager.getInstance(sendService).sendBroadcast(intent);
    }

    public final void showSendError(int notifId, ArrayList<String> photoList, ArrayList<String> docList,
                               ArrayList<String> audioList, String message, JsonArray attachmentArray) {
        // State 3 is the one failure report shared by every non-200 status, every non-auth 401 and
        // every IOException.
        sendService.updateNotification(false, 3, notifId, null,
                photoList, docList, audioList, message, attachmentArray);
    }
}
