/*
 * Background job that sends an announcement together with local attachments. doInBackground
 * unpacks a Message's Bundle. uploadAnnouncement then uploads photos, then documents, then audio
 * files, each through a signed URL that requestUpload fetches synchronously, and adds a descriptor
 * for each uploaded file to one shared JsonArray. Finally it passes the text, the file lists and
 * that array to one listener callback, chosen by target: course, edit, batch list or batch code.
 * The listener is optional and every call to it is null-checked; calls made from doInBackground
 * run on the worker thread.
 */
package app.announcement.upload;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.s3Upload.UploadResponseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;

import app.chat.di.ChatComponent;
import app.ui.dialog.callback.AttachmentListener;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.DirectFileUploader;
import app.util.FileUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AnnouncementUploadTask extends AsyncTask<Message, Void, Void> {

    /**
     * Receives progress, compression and routing calls. It may stay null, in which case photos
     * upload uncompressed and no result is reported to anyone.
     */
    public UploadListener listener;
    /**
     * Supplies the access token and the signed-URL call, and is handed to each DirectFileUploader.
     */
    public ChatComponent dataManager;

    public AnnouncementUploadTask(ChatComponent dataManager) {
        this.dataManager = dataManager;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * Uploads each document path that names an existing file accepted by AppUtils.isValidFileSize,
     * skipping the others silently. All the lists and the array are forwarded so the listener sees
     * the full state.
     */
    public final void uploadDocs(int subject, ArrayList<BatchBaseModel> batchListModels,
                                 ArrayList<String> mImageIdList,
                                 ArrayList<String> mDocIdList,
                                 ArrayList<String> mAudioIdList,
                                 String description,
                                 JsonArray jsonArray) {
        for (int i = 0; i < mDocIdList.size(); i++) {
            File docFile = new File(mDocIdList.get(i));
            if (docFile.exists() && AppUtils.isValidFileSize(docFile)) {
                uploadFile(docFile, subject, batchListModels, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray);
            }
        }
    }

    public final void uploadPhotos(int senderId,
                                   ArrayList<BatchBaseModel> batchListModels,
                                   ArrayList<String> mImageIdList,
                                   ArrayList<String> mDocIdList,
                                   ArrayList<String> mAudioIdList,
                                   String description,
                                   JsonArray jsonArray) {
        // A photo is checked for existence first, then compressed by the listener when one is set,
        // and only then size-checked. A large image that compresses small enough is therefore
        // still uploaded.
        for (int i = 0; i < mImageIdList.size(); i++) {
            File imageFile = new File(mImageIdList.get(i));
            if (imageFile.exists()) {
                if (listener != null)
                    imageFile = listener.compressFile(imageFile);
                if (AppUtils.isValidFileSize(imageFile))
                    uploadFile(imageFile, senderId, batchListModels, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray);
            }
        }
    }

    @Override
    public Void doInBackground(Message... messages) {
        // Only the first Message is read; any further ones passed to execute are ignored. Its arg1
        // carries the sender id.
        Message message = messages[0];
        int senderId = message.arg1;

        Bundle data = message.getData();
        if (data != null) {
            // Absent keys fall back to defaults: a null description, batch code and batch list;
            // course id -1; not online; empty file and attachment lists; not an edit; announcement
            // id 0; and SMS sending on.
            String description = data.getString("param_message") != null ?
                    data.getString("param_message") : null;
            int courseId = data.containsKey("PARAM_COURSE_ID") ?
                    data.getInt("PARAM_COURSE_ID") : -1;
            boolean isOnlineCourse = data.containsKey("PARAM_IS_ONLINE_COURSE") ?
                    data.getBoolean("PARAM_IS_ONLINE_COURSE") : false;
            String mBatchCode = data.getString("PARAM_BATCH_CODE") != null ?
                    data.getString("PARAM_BATCH_CODE") : null;
            // A null batch list changes routing: uploadAnnouncement then sends to the single batch
            // code instead.
            ArrayList<BatchBaseModel> batchListModels = data.getParcelableArrayList("param_batches") != null ?
                    data.getParcelableArrayList("param_batches") : null;
            ArrayList<String> mImageIdList = data.getStringArrayList("param_photos") != null ?
                    data.getStringArrayList("param_photos") : new ArrayList<String>();
            ArrayList<String> mDocIdList = data.getStringArrayList("param_docs") != null ?
                    data.getStringArrayList("param_docs") : new ArrayList<String>();
            ArrayList<String> mAudioIdList = data.getStringArrayList("param_audios") != null ?
                    data.getStringArrayList("param_audios") : new ArrayList<String>();
            ArrayList<Attachment> prefilledAttachments = data.getParcelableArrayList("PARAM_PREFILLED_ATTACHMENTS") != null ?
                    data.getParcelableArrayList("PARAM_PREFILLED_ATTACHMENTS") : new ArrayList<Attachment>();
            Boolean isEdit = data.getBoolean("PARAM_EDIT_ANNOUNCEMENT", false);
            int announcementId = data.getInt("PARAM_ANNOUNCEMENT_ID");

            // The JsonArray is passed as null so that uploadAnnouncement starts a new one.
            uploadAnnouncement(senderId,
                    courseId,
                    isOnlineCourse,
                    mBatchCode,
                    batchListModels,
                    mImageIdList,
                    mDocIdList,
                    mAudioIdList,
                    description,
                    null,
                    data.getBoolean("PARAM_SEND_SMS", true),
                    prefilledAttachments,
                    isEdit,
                    announcementId);
        }

        // onUploadFinished runs after the send callback, and also when the Bundle is null, in
        // which case nothing was uploaded or sent.
        if (listener != null)
            listener.onUploadFinished(message.arg1);

        return null;
    }

    public final void uploadAnnouncement(int senderId,
                                         int courseId,
                                         boolean isOnlineCourse,
                                         String batchCode,
                                         ArrayList<BatchBaseModel> batchListModels,
                                         ArrayList<String> mImageIdList,
                                         ArrayList<String> mDocIdList,
                                         ArrayList<String> mAudioIdList,
                                         String description,
                                         JsonArray jsonArray,
                                         boolean sendSms,
                                         ArrayList<Attachment> prefilledAttachments,
                                         boolean isEdit,
                                         int announcementId) {

        // Creating the array here means every upload helper and every callback shares this one
        // instance.
        if (jsonArray == null) {
            jsonArray = new JsonArray();
        }

        // Uploads run photos first, then documents, then audio; an empty list skips its step.
        if (mImageIdList.size() > 0) {
            uploadPhotos(senderId, batchListModels, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray);
        }

        if (mDocIdList.size() > 0) {
            uploadDocs(senderId, batchListModels, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray);
        }


        if (mAudioIdList.size() > 0) {
            uploadAudios(senderId, batchListModels, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray);
        }

        // The routing checks are ordered: an online course wins even for an edit, an edit wins
        // over a batch list, and the batch code is used when the list is null. For example,
        // isOnlineCourse=false, isEdit=false and a non-null list go to sendToBatches.
        if (isOnlineCourse) {
            sendToCourse(senderId, courseId, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray, sendSms);
        } else if (isEdit) {
            if (listener != null) {
                // Only the edit route receives the prefilled attachments and the announcement id.
                listener.onSentWithAttachments(senderId, batchCode, mImageIdList, mDocIdList, mAudioIdList, prefilledAttachments, description, jsonArray, sendSms, announcementId);
            }
        } else if (batchListModels != null) {
            sendToBatches(senderId, batchListModels, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray, sendSms);
        } else {
            sendToBatchCode(senderId, batchCode, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray, sendSms);
        }
    }

    public final void uploadAudios(int subject, ArrayList<BatchBaseModel> batchListModels,
                                   ArrayList<String> mImageIdList,
                                   ArrayList<String> mDocIdList,
                                   ArrayList<String> mAudioIdList,
                                   String description,
                                   JsonArray jsonArray) {
        // Uses the same filter as documents: only existing files that pass the size check are
        // uploaded.
        for (int i = 0; i < mAudioIdList.size(); i++) {
            File audioFile = new File(mAudioIdList.get(i));
            if (audioFile.exists() && AppUtils.isValidFileSize(audioFile)) {
                uploadFile(audioFile, subject, batchListModels, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray);
            }
        }
    }

    public final void uploadFile(File file, int subject, ArrayList<BatchBaseModel> batchListModels, ArrayList<String> mImageIdList, ArrayList<String> mDocIdList, ArrayList<String> mAudioIdList, String description, final JsonArray jsonArray) {
        // The listener is told about the file before the signed URL is requested, with the fixed
        // values true and 1.
        if (listener != null)
            listener.onFileUploaded(true, 1, subject, batchListModels, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray);
        // The request body is built from the file's extension, with the 1 and false arguments
        // passed as fixed values.
        JsonObject jsonObject = CommonUtils.buildExtensionJson(FileUtils.getFileExtension(file),1,false);

        UploadResponseModel uploadResponseModel = requestUpload(jsonObject);

        // Only the first signed URL and key in the response are used. A null response, null data
        // or an empty list skips this file without telling the listener.
        if(uploadResponseModel!=null && uploadResponseModel.getData()!=null && uploadResponseModel.getData().size()>0) {
            DirectFileUploader directFileUploader = new DirectFileUploader(file, uploadResponseModel.getData().get(0).getUploadSignedUrl(), uploadResponseModel.getData().get(0).getKey(), FileUtils.getFileExtension(file), dataManager);

            // Each loaded attachment adds {format, public_id, url, fileName} to the shared array,
            // which is final so this anonymous callback can capture it. onFailure does nothing, so
            // a failed file leaves no entry.
            directFileUploader.setCallback(new AttachmentListener() {
                @Override
                public void onAttachmentLoaded(Attachment attachment) {
                    JsonObject attachmentJson = new JsonObject();
                    attachmentJson.addProperty("format", attachment.getFormat());
                    attachmentJson.addProperty("public_id", attachment.getPublic_id());
                    attachmentJson.addProperty("url", attachment.getUrl());
                    attachmentJson.addProperty("fileName", attachment.getFileName());

                    jsonArray.add(attachmentJson);
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
            directFileUploader.upload();
        }
    }

    /**
     * The send helpers only forward to the listener; with no listener, this class delivers the
     * announcement nowhere.
     */
    public final void sendToCourse(int senderId, int courseId, ArrayList<String> mImageIdList, ArrayList<String> mDocIdList, ArrayList<String> mAudioIdList, String description, JsonArray jsonArray, boolean sendSms) {
        if (listener != null)
            listener.onSentToCourse(senderId, courseId, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray, sendSms);
    }

    public final void sendToBatchCode(int senderId, String batchCode, ArrayList<String> mImageIdList, ArrayList<String> mDocIdList, ArrayList<String> mAudioIdList, String description, JsonArray jsonArray, boolean sendSms) {
        if (listener != null)
            listener.onSentToBatchCode(senderId, batchCode, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray, sendSms);
    }

    public final void sendToBatches(int senderId, ArrayList<BatchBaseModel> batchListModels, ArrayList<String> mImageIdList, ArrayList<String> mDocIdList, ArrayList<String> mAudioIdList, String description, JsonArray jsonArray, boolean sendSms) {
        if (listener != null)
            listener.onSentToBatches(senderId, batchListModels, mImageIdList, mDocIdList, mAudioIdList, description, jsonArray, sendSms);
    }

    /**
     * execute() runs synchronously and blocks the calling thread, which is the worker thread when
     * reached from doInBackground. Only HTTP 200 returns the body, and that body may itself be
     * null. For a 401 response it builds a RetrofitException and calls isAuthError on it, then
     * falls through. All other codes and any IOException return null.
     */
    public UploadResponseModel requestUpload(JsonObject body){
        Call<UploadResponseModel> call = dataManager.getSignedUploadUrlCall(dataManager.getAccessToken(), body);
        try {
            Response<UploadResponseModel> response = call.execute();
            if (response.code() == HttpURLConnection.HTTP_OK) {
                return response.body();
            }else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                RetrofitException.httpError(response.raw().request().url().toString(), response, null).isAuthError();
            }
        } catch (IOException e) {
        }

        return null;
    }

    /**
     * Callbacks from the task. With a listener set, each uploadAnnouncement call reaches exactly
     * one of the four send methods. onFileUploaded comes before each file's upload, and
     * onUploadFinished comes last with the Message's arg1.
     */
    public interface UploadListener {
        void onSentWithAttachments(int senderId,
                                   String batchCode,
                                   ArrayList<String> mImageIdList,
                                   ArrayList<String> mDocIdList,
                                   ArrayList<String> mAudioIdList,
                                   ArrayList<Attachment> prefillAttachments,
                                   String description,
                                   JsonArray jsonArray,
                                   boolean sendSms,
                                   int announcementId);
        void onFileUploaded(boolean started, int retry, int senderId,
                            ArrayList<BatchBaseModel> batchListModels,
                            ArrayList<String> mImageIdList,
                            ArrayList<String> mDocIdList,
                            ArrayList<String> mAudioIdList,
                            String description,
                            JsonArray jsonArray);

        void onSentToCourse(int senderId,
                            int courseId,
                            ArrayList<String> mImageIdList,
                            ArrayList<String> mDocIdList,
                            ArrayList<String> mAudioIdList,
                            String description,
                            JsonArray jsonArray,
                            boolean sendSms);

        void onSentToBatchCode(int senderId,
                               String batchCode,
                               ArrayList<String> mImageIdList,
                               ArrayList<String> mDocIdList,
                               ArrayList<String> mAudioIdList,
                               String description,
                               JsonArray jsonArray,
                               boolean sendSms);

        void onSentToBatches(int senderId,
                             ArrayList<BatchBaseModel> batchListModels,
                             ArrayList<String> mImageIdList,
                             ArrayList<String> mDocIdList,
                             ArrayList<String> mAudioIdList,
                             String description,
                             JsonArray jsonArray,
                             boolean sendSms);

        /**
         * Whatever file this returns is what uploadPhotos size-checks and uploads in place of the
         * original photo.
         */
        File compressFile(File file);

        void onUploadFinished(int arg1);
    }

}
