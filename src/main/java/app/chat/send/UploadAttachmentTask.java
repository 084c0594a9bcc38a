/*
 * Background task that uploads a chat message's local attachment and reports the result through a
 * ResultReceiver. doInBackground reads the receiver and a MessageV2 from the data bundle of the
 * first android.os.Message and uploads only when a local path is set. uploadAttachment first
 * fetches a signed upload URL with a blocking call, then hands the file to DirectFileUploader.
 * Success sends code 1 with the message now holding its URL; any failure marks it not sent and
 * sends code 2. After that the progress callback gets the queue message's arg1.
 */
package app.chat.send;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.data.model.chatV2.MessageStatus;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.s3Upload.UploadResponseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;

import com.google.gson.JsonObject;

import app.chat.di.ChatComponent;
import app.ui.dialog.callback.AttachmentListener;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.DirectFileUploader;
import app.util.FileUtils;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class UploadAttachmentTask extends AsyncTask<Message, Void, Void> {

    public static String TAG = UploadAttachmentTask.class.getSimpleName();
    /**
     * Optional; set it before execution to hear when each queued message has been handled.
     */
    public UploadAttachmentTask.ProgressCallback callback;
    public ChatComponent dataManager;

    public UploadAttachmentTask(ChatComponent dataManager) {
        this.dataManager = dataManager;
    }

    public void setCallback(UploadAttachmentTask.ProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Message... messages) {
        // Callers must pass at least one Message; any after the first are ignored.
        Message msg = messages[0];
        Bundle bundle = msg.getData();
        final ResultReceiver receiver = bundle.getParcelable("param_result_receiver");
        final MessageV2 message = bundle.getParcelable("param_message");
        // With no message in the bundle the upload is skipped, but the progress callback still
        // fires.
        if (message != null) {
            try {
                if (!TextUtils.isEmpty(message.getMessageAttachmentLocalPath())) {
                    //Upload the attachment when a local file is attached
                    uploadAttachment(message, receiver);
                }
            }catch (Exception e) {
                AppUtils.logException(e);
            }
        }
        if (callback != null) {
            // Called from doInBackground, so it runs on the background thread, not the UI thread.
            callback.onProgress(msg.arg1);
        }
        return null;
    }

    public final void uploadAttachment(final MessageV2 message, final ResultReceiver receiver) {

        File finalFile = new File(message.getMessageAttachmentLocalPath());
        // Blocks on the network call on this worker thread; a null result means the URL could not
        // be fetched.
        UploadResponseModel responseModel = requestUploadUrl(CommonUtils.buildExtensionJson(FileUtils.getFileExtension(finalFile), 1, false));

        // Only the first data entry is used; a null model, null data or an empty list all take the
        // failure branch.
        if (responseModel != null && responseModel.getData() != null && responseModel.getData().size() > 0) {
            DirectFileUploader uploader = new DirectFileUploader(finalFile, responseModel.getData().get(0).getUploadSignedUrl(), responseModel.getData().get(0).getKey(), FileUtils.getFileExtension(finalFile),dataManager);
            uploader.setCallback(new AttachmentListener() {
                @Override
                public void onAttachmentLoaded(Attachment attachment) {
                    Log.d(TAG, attachment.getFileName() + " uploaded");
                    message.setMessageAttachmentUrl(attachment.getUrl());
                    Bundle b = new Bundle();
                    b.putParcelable("message", message);
                    // Code 1 sends the message under key message with its attachment URL set; its
                    // status is left unchanged.
                    receiver.send(1, b);
                }

                @Override
                public void onFailure(Exception e) {
                    Log.d(TAG, "Uploaded failed");
                    message.setMessageStatus(MessageStatus.NOT_SENT.getStatus());
                    Bundle b = new Bundle();
                    b.putParcelable("message", message);
                    // Code 2 with the same key means failure; the missing-URL branch below sends
                    // the same.
                    receiver.send(2, b);
                }
            });

            uploader.upload();
        } else {
            Log.d(TAG, "Uploaded failed : Unable to get S3 Url");
            message.setMessageStatus(MessageStatus.NOT_SENT.getStatus());
            Bundle b = new Bundle();
            b.putParcelable("message", message);
            // Same failure report as the uploader's onFailure, so the receiver handles both cases
            // alike.
            receiver.send(2, b);
        }
    }

    /**
     * Gets a signed upload link for S3 from backend
     * @param extension Jsonobject with extension details/key
     * @return Model with upload link and other details, or null when the request fails
     */
    public UploadResponseModel requestUploadUrl(JsonObject extension) {
        // Runs synchronously with the stored access token, so this must not be called on the main
        // thread.
        Call<UploadResponseModel> call = dataManager.getSignedUploadUrlCall(dataManager.getAccessToken(), extension);
        try {
            Response<UploadResponseModel> result = call.execute();
            // Only 200 counts as success; any other code, other 2xx codes too, ends with null.
            if (result.code() == 200) {
                return result.body();
            }
            else if (result.code() == 401) {
                // For 401 the auth check is evaluated and the method still returns null.
                RetrofitException.httpError(result.raw().request().url().toString(),result,null).isAuthError();
            }
        } catch (IOException e) {
            //request failed, null is returned below
        }
        return null;
    }

    public interface ProgressCallback {
        /**
         * Called after a queued message has been handled
         * @param progress arg1 of the handled message
         */
        void onProgress(int progress);
    }
}
