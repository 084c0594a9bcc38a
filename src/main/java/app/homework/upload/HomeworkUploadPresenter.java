/*
 * Runs the homework-folder, homework-edit and notification API calls synchronously through the
 * data manager and reports each step to the attached AttachmentUploadService as a status number: 1
 * with a processing message, 2 on success, 3 with an error text. setUploadService has to be called
 * before any upload method, because each method starts by calling uploadService.updateStatus and
 * the field is otherwise null. On HTTP 200 an Intent whose action is the caller's apiTag goes out
 * through LocalBroadcastManager. On a 401 that RetrofitException marks as an auth error, the
 * request is packed into a Bundle and handed to handleAuthError together with a fixed tag.
 * retryApiCall later unpacks that Bundle and uses the tag to call the matching method again. Other
 * codes and IOExceptions become status 3.
 */
package app.homework.upload;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;

import app.chat.di.ChatComponent;
import app.ui.base.BasePresenter2;
import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Used to make the upload API calls for homework folders, homework edits and notifications.
 */

public class HomeworkUploadPresenter extends BasePresenter2 implements UploadService {

    /**
     * Set only by setUploadService. It is also passed as the Context to LocalBroadcastManager, so
     * every broadcast below goes through it.
     */
    public AttachmentUploadService uploadService;

    /**
     * Hands all three dependencies to BasePresenter2; the methods below reach the API only through
     * its getDataManager().
     */
    @Inject
    public HomeworkUploadPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setUploadService(AttachmentUploadService uploadService) {
        this.uploadService = uploadService;
    }

    @Override
    public void uploadHomework(int notificationId, JsonObject jsonObject, String apiTag, String notificationTitle) {
        // Status 1 is posted before the network call, so the processing message shows even when
        // the request fails right away.
        uploadService.updateStatus(1, notificationId, notificationTitle, "Processing upload !!");
        Call<BaseResponseModel> call;
        // The access token is read when the call is built, so a retry through retryApiCall uses
        // whatever token the data manager holds at that time.
        call = getDataManager().createFolderCall(getDataManager().getAccessToken(), jsonObject);

        try {
            // execute() runs synchronously and blocks the calling thread until a response arrives
            // or an IOException is thrown.
            Response<BaseResponseModel> response = call.execute();
            // Only exactly 200 counts as success; a 201 or 204 falls through to the final else and
            // is reported as an error.
            if (response.code() == 200) {
                broadcastStatus(notificationId, notificationTitle, "Added Successfully !!", apiTag);
                // Passes the raw JsonElement under parentFolderId; Gson returns null here if the
                // request JSON has no such key.
                uploadService.onFolderCreated(jsonObject.get("parentFolderId"));
            } else if (response.code() == 401) {
                // The exception is built from the response only to ask isAuthError and to read its
                // message; it is never thrown.
                RetrofitException retrofitException = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                if (retrofitException.isAuthError()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_NOTIF_ID", notificationId);
                    bundle.putString("PARAM_NOTIF_TITLE", notificationTitle);
                    bundle.putString("PARAM_API_TAG", apiTag);
                    // A Bundle cannot hold a JsonObject, so it is stored as a JSON string, and
                    // retryApiCall parses it back with Gson.
                    bundle.putString("PARAM_JSON_OBJECT", new Gson().toJson(jsonObject, JsonObject.class));
                    // "API_CREATE_HW" is the key retryApiCall switches on to call uploadHomework
                    // again. The caller's apiTag is kept separately under PARAM_API_TAG so the
                    // retry broadcasts the same action.
                    handleAuthError(retrofitException, bundle, "API_CREATE_HW");
                } else {
                    notifyError(notificationId, notificationTitle, retrofitException.getErrorMessage());
                }
            } else {
                // Covers every code other than 200 and 401, for example 500, using the message
                // RetrofitException derives from the response.
                notifyError(notificationId, notificationTitle, RetrofitException.httpError(response.raw().request().url().toString(), response, null).getErrorMessage());
            }
        } catch (IOException e) {
            // A network failure gets a fixed message; the text of the IOException is not shown.
            notifyError(notificationId, notificationTitle, "Error processing request !!");
        }
    }

    /**
     * Here apiTag is the fixed handler tag chosen at the 401, while PARAM_API_TAG holds the
     * caller's broadcast action. A tag that matches no case does nothing, and a null apiTag throws
     * NullPointerException from the string switch.
     */
    @Override
    public void retryApiCall(Bundle bundle, String apiTag) {
        int notificationId = bundle.getInt("PARAM_NOTIF_ID");
        JsonObject jsonObject = new Gson().fromJson(bundle.getString("PARAM_JSON_OBJECT"), JsonObject.class);
        String requestTag = bundle.getString("PARAM_API_TAG"), notificationTitle = bundle.getString("PARAM_NOTIF_TITLE");
        switch (apiTag) {
            case "API_UPDATE_HW":
                updateHomework(notificationId, jsonObject, requestTag, notificationTitle);
                break;

            case "API_CREATE_TUTOR_HW":
                // This tag makes no API call. onUploadComplete only posts success and broadcasts
                // the JSON.
                onUploadComplete(notificationId, jsonObject, requestTag, notificationTitle);
                break;

            case "API_CREATE_HW":
                uploadHomework(notificationId, jsonObject, requestTag, notificationTitle);
                break;

            case "API_CREATE_NEW_NOTIFICATION":
                sendNotification(notificationId, jsonObject, requestTag, notificationTitle);
                break;

            case "API_CREATE_EDIT_NEW_NOTIFICATION":
                // PARAM_ENTITY_ID is written only by sendEditNotification; Bundle.getInt returns 0
                // if the key is absent.
                sendEditNotification(notificationId, jsonObject, requestTag, notificationTitle, bundle.getInt("PARAM_ENTITY_ID"));
                break;
        }
    }

    /**
     * Follows the same flow as uploadHomework against editHomeworkCall, with retry tag
     * "API_UPDATE_HW". On success it also tells the service which update finished.
     */
    @Override
    public void updateHomework(int notificationId, JsonObject jsonObject, String apiTag, String notificationTitle) {
        uploadService.updateStatus(1, notificationId, notificationTitle, "Processing upload !!");
        Call<BaseResponseModel> call = getDataManager().editHomeworkCall(getDataManager().getAccessToken(), jsonObject);
        try {
            Response<BaseResponseModel> response = call.execute();
            if (response.code() == 200) {
                broadcastStatus(notificationId, notificationTitle, "Updated Successfully !!", apiTag);
                // isAdmin comes from BasePresenter2 and picks the service callback; both paths
                // follow the same broadcast.
                if (isAdmin()) {
                    uploadService.finishAdminUpdate();
                } else {
                    uploadService.finishUserUpdate();
                }
            } else if (response.code() == 401) {
                RetrofitException retrofitException = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                if (retrofitException.isAuthError()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_NOTIF_ID", notificationId);
                    bundle.putString("PARAM_NOTIF_TITLE", notificationTitle);
                    bundle.putString("PARAM_API_TAG", apiTag);
                    bundle.putString("PARAM_JSON_OBJECT", new Gson().toJson(jsonObject, JsonObject.class));
                    handleAuthError(retrofitException, bundle, "API_UPDATE_HW");
                } else {
                    notifyError(notificationId, notificationTitle, retrofitException.getErrorMessage());
                }
            } else {
                notifyError(notificationId, notificationTitle, RetrofitException.httpError(response.raw().request().url().toString(), response, null).getErrorMessage());
            }
        } catch (IOException e) {
            notifyError(notificationId, notificationTitle, "Error processing request !!");
        }
    }

    /**
     * Follows the same flow against createNotificationCall with retry tag
     * "API_CREATE_NEW_NOTIFICATION". Success only broadcasts and makes no further service
     * callback.
     */
    @Override
    public void sendNotification(int notificationId, JsonObject jsonObject, String apiTag, String notificationTitle) {
        uploadService.updateStatus(1, notificationId, notificationTitle, "Processing upload !!");
        Call<BaseResponseModel> call = getDataManager().createNotificationCall(getDataManager().getAccessToken(), jsonObject);
        try {
            Response<BaseResponseModel> response = call.execute();
            if (response.code() == 200) {
                broadcastStatus(notificationId, notificationTitle, "Sent successfully.", apiTag);
            } else if (response.code() == 401) {
                RetrofitException retrofitException = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                if (retrofitException.isAuthError()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_NOTIF_ID", notificationId);
                    bundle.putString("PARAM_NOTIF_TITLE", notificationTitle);
                    bundle.putString("PARAM_API_TAG", apiTag);
                    bundle.putString("PARAM_JSON_OBJECT", new Gson().toJson(jsonObject, JsonObject.class));
                    handleAuthError(retrofitException, bundle, "API_CREATE_NEW_NOTIFICATION");
                } else {
                    notifyError(notificationId, notificationTitle, retrofitException.getErrorMessage());
                }
            } else {
                notifyError(notificationId, notificationTitle, RetrofitException.httpError(response.raw().request().url().toString(), response, null).getErrorMessage());
            }
        } catch (IOException e) {
            notifyError(notificationId, notificationTitle, "Error processing request !!");
        }
    }

    /**
     * Like sendNotification, but entityId goes into the update call. It is saved in the retry
     * Bundle so retryApiCall can pass it back.
     */
    @Override
    public void sendEditNotification(int notificationId, JsonObject jsonObject, String apiTag, String notificationTitle, int entityId) {
        uploadService.updateStatus(1, notificationId, notificationTitle, "Processing upload !!");
        Call<BaseResponseModel> call = getDataManager().updateNotificationCall(getDataManager().getAccessToken(), entityId, jsonObject);
        try {
            Response<BaseResponseModel> response = call.execute();
            if (response.code() == 200) {
                broadcastStatus(notificationId, notificationTitle, "Sent successfully.", apiTag);
            } else if (response.code() == 401) {
                RetrofitException retrofitException = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                if (retrofitException.isAuthError()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_NOTIF_ID", notificationId);
                    bundle.putString("PARAM_NOTIF_TITLE", notificationTitle);
                    bundle.putString("PARAM_API_TAG", apiTag);
                    bundle.putString("PARAM_JSON_OBJECT", new Gson().toJson(jsonObject, JsonObject.class));
                    // Without this key the retry would send entityId 0, because retryApiCall reads
                    // it with getInt.
                    bundle.putInt("PARAM_ENTITY_ID", entityId);
                    handleAuthError(retrofitException, bundle, "API_CREATE_EDIT_NEW_NOTIFICATION");
                } else {
                    notifyError(notificationId, notificationTitle, retrofitException.getErrorMessage());
                }
            } else {
                notifyError(notificationId, notificationTitle, RetrofitException.httpError(response.raw().request().url().toString(), response, null).getErrorMessage());
            }
        } catch (IOException e) {
            notifyError(notificationId, notificationTitle, "Error processing request !!");
        }
    }

    /**
     * Makes no network request: it posts status 2 and broadcasts apiTag with the JSON as a string
     * extra under PARAM_JSON_OBJECT. broadcastStatus, by contrast, sends no extras.
     */
    @Override
    public void onUploadComplete(int notificationId, JsonObject jsonObject, String apiTag, String notificationTitle) {
        uploadService.updateStatus(2, notificationId, notificationTitle, "Uploaded Successfully !!");
        LocalBroadcastManager.getInstance(uploadService).sendBroadcast(new Intent(apiTag)
                .putExtra("PARAM_JSON_OBJECT", jsonObject.toString()));
    }

    /**
     * The string parameter is the message shown with status 2. Receivers must register with
     * LocalBroadcastManager for the apiTag action to hear the Intent.
     */
    public final void broadcastStatus(int notificationId, String notificationTitle, String string, String apiTag) {
        uploadService.updateStatus(2, notificationId, notificationTitle, string);
        Intent intent = new Intent(apiTag);
        LocalBroadcastManager.getInstance(uploadService).sendBroadcast(intent);
    }

    /**
     * Notifies the user that an error occurred during the process.
     *
     * @param notificationId    ID of the notification
     * @param notificationTitle Title of the notification
     * @param errorMsg          Error message to show
     */
    public final void notifyError(int notificationId, String notificationTitle, String errorMsg) {
        // Status 3 is posted and no broadcast is sent, so receivers of apiTag hear only about
        // successes.
        uploadService.updateStatus(3, notificationId, notificationTitle, errorMsg);
    }
}
