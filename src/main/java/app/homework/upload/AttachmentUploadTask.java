/*
 * Uploads the local files listed in a background Message and folds the resulting remote URLs into
 * a notification JSON, then hands that JSON back to a listener. doInBackground unpacks the Message
 * bundle into file lists, a title, the JSON body and a request tag. processNotification picks a
 * path by tag: one writes imageUrl onto the JSON, the other appends one object per file to its
 * "attachments" array. Every file gets a signed slot from postUploadRequest and is sent by
 * DirectFileUploader, whose callback changes the JSON. setListener must be called before execute,
 * because several steps call the listener without a null check.
 */
package app.homework.upload;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import app.chat.di.ChatComponent;
import app.ui.dialog.callback.AttachmentListener;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.DirectFileUploader;
import app.util.FileUtils;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.s3Upload.UploadResponseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;

import co.shield.lttok.R;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * There is no progress or result type; all reporting goes through UploadListener callbacks.
 */
public class AttachmentUploadTask extends AsyncTask<Message, Void, Void> {
    /**
     * Null checks guard compression, progress and the final completion call, but getContext and
     * onNotificationReady are called on it directly.
     */
    public UploadListener listener;
    /**
     * Supplies the access token and the signed-upload-URL call, and is passed on to every
     * DirectFileUploader created here.
     */
    public ChatComponent dataManager;

    /**
     * The File that compressFile returns replaces the raw photo for both the size check and the
     * upload.
     */
    public interface UploadListener {
        File compressFile(File attachment);

        void onUploadProgress(int itemCount, int currentIndex, String notifTitle, String uploadTitle);

        void onAllUploadsComplete(int currentIndex);

        void onNotificationReady(int currentIndex, JsonObject notificationJson, String notifId, String notifTitle, int attachmentCount);

        Context getContext();
    }

    public AttachmentUploadTask(ChatComponent dataManager) {
        this.dataManager = dataManager;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public Void doInBackground(Message... messages) {

        // Only the first Message is read, and its arg1 is the index passed to every listener
        // callback for this job.
        final Message msg = messages[0];
        int currentIndex = msg.arg1;
        ArrayList<String> photos;
        ArrayList<String> docs;
        ArrayList<String> audios;
        JsonObject notificationJson;
        String notifTitle;
        String notifId;
        int attachmentCount;
        final Gson gson = new Gson();

        Bundle msgBundle = msg.getData();
        if (msgBundle != null) {
            // When no title is given, the app name string is used, and reading it needs the
            // listener's Context.
            notifTitle = msgBundle.getString("PARAM_NOTIF_TITLE") != null ? msgBundle.getString("PARAM_NOTIF_TITLE") : listener.getContext().getString(R.string.app_name);
            // Missing file lists become empty lists, so the later size() checks never see null.
            photos = msgBundle.getStringArrayList("PARAM_PHOTOS") != null ? msgBundle.getStringArrayList("PARAM_PHOTOS") : new ArrayList<>();
            docs = msgBundle.getStringArrayList("PARAM_DOCS") != null ? msgBundle.getStringArrayList("PARAM_DOCS") : new ArrayList<>();
            audios = msgBundle.getStringArrayList("PARAM_AUDIOS") != null ? msgBundle.getStringArrayList("PARAM_AUDIOS") : new ArrayList<>();
            // The body arrives as a JSON string and is parsed here; without one the task works on
            // an empty object, which has no "attachments" member.
            notificationJson = msgBundle.getString("PARAM_JSON_OBJECT") != null ? gson.fromJson(msgBundle.getString("PARAM_JSON_OBJECT"), JsonObject.class) : new JsonObject();
            // Bundle.getInt returns 0 for a missing key, so an absent PARAM_ID yields 0 here, not
            // -1; a stored -1 stays -1.
            attachmentCount = msgBundle.getInt("PARAM_ID") != -1 ? msgBundle.getInt("PARAM_ID") : -1;
            // This is null when the key is missing, and processNotification switches on it; a
            // switch on a null String throws NullPointerException.
            notifId = msgBundle.getString("PARAM_API_TAG");
            processNotification(currentIndex, photos, docs, audios, notifTitle, notificationJson, attachmentCount, notifId);
        }
        // This runs even when the Message carried no bundle, so completion is reported although
        // nothing was uploaded.
        if (listener != null) {
            listener.onAllUploadsComplete(msg.arg1);
        }
        return null;
    }

    // Notification requests only carry an image URL; everything else collects attachments into the "attachments" array
    public final void processNotification(int currentIndex, ArrayList<String> photos, ArrayList<String> docs,
                                     ArrayList<String> audios, String notifTitle, JsonObject notificationJson, int attachmentCount, String notifId) {
        JsonArray jsonArray = null;
        switch (notifId) {
            case "API_CREATE_NEW_NOTIFICATION":
            case "API_CREATE_EDIT_NEW_NOTIFICATION":
                if (photos.size() > 0) {
                    uploadImages(currentIndex, photos, notifTitle, notificationJson);
                }
                break;

            default:
                // get returns the array stored inside notificationJson itself, so entries appended
                // to it end up in the object passed to onNotificationReady; a missing key yields
                // null.
                jsonArray = (JsonArray) notificationJson.get("attachments");
                // Photos, then documents, then audio files are submitted, each kind only when its
                // list is non-empty.
                if (photos.size() > 0) {
                    uploadPhotos(currentIndex, photos, docs, audios, notifTitle, jsonArray);
                }

                if (docs.size() > 0) {
                    uploadDocuments(currentIndex, photos, docs, audios, notifTitle, jsonArray);
                }

                if (audios.size() > 0) {
                    uploadAudios(currentIndex, photos, docs, audios, notifTitle, jsonArray);
                }
                break;
        }

        // Called on both paths, even when no file was uploaded, with the JSON as changed so far.
        listener.onNotificationReady(currentIndex, notificationJson, notifId, notifTitle, attachmentCount);
    }

    public final void uploadDocuments(int currentIndex, ArrayList<String> photos, ArrayList<String> docs, ArrayList<String> audios, String notifTitle, JsonArray jsonArray) {
        // A path whose file no longer exists, or that fails AppUtils.isValidFileSize, is skipped
        // with no progress message; documents are not compressed.
        for (int i = 0; i < docs.size(); i++) {
            File doc = new File(docs.get(i));
            if (!doc.exists()) continue;
            if (AppUtils.isValidFileSize(doc)) {
                uploadFile(doc, currentIndex, photos, docs, audios, notifTitle, jsonArray);
            }
        }
    }

    public final void uploadAudios(int currentIndex, ArrayList<String> photos, ArrayList<String> docs, ArrayList<String> audios, String notifTitle, JsonArray jsonArray) {
        // Same rules as for documents: missing or size-rejected audio files are dropped without
        // notice.
        for (int i = 0; i < audios.size(); i++) {
            File audio = new File(audios.get(i));
            if (!audio.exists()) continue;
            if (AppUtils.isValidFileSize(audio)) {
                uploadFile(audio, currentIndex, photos, docs, audios, notifTitle, jsonArray);
            }
        }
    }

    public final void uploadPhotos(int currentIndex, ArrayList<String> photos, ArrayList<String> docs, ArrayList<String> audios, String notifTitle, JsonArray jsonArray) {
        for (int i = 0; i < photos.size(); i++) {
            File rawPhoto = new File(photos.get(i));
            if (!rawPhoto.exists()) continue;
            // Without a listener the raw photo is uploaded; the size check applies to the
            // compressed result, so a photo that is too large before compression can still pass.
            File compressedPhoto = listener != null ? listener.compressFile(rawPhoto) : rawPhoto;
            if (AppUtils.isValidFileSize(compressedPhoto)) {
                uploadFile(compressedPhoto, currentIndex, photos, docs, audios, notifTitle, jsonArray);
            }
        }
    }

    public final void uploadImages(int currentIndex, ArrayList<String> photos, String notifTitle, JsonObject notificationJson) {
        for (int i = 0; i < photos.size(); i++) {
            File rawPhoto = new File(photos.get(i));
            if (!rawPhoto.exists()) continue;
            // Compresses and checks size in the same order as uploadPhotos, but a successful
            // upload writes imageUrl instead of adding an attachment entry.
            File compressedPhoto = listener != null ? listener.compressFile(rawPhoto) : rawPhoto;
            if (AppUtils.isValidFileSize(compressedPhoto)) {
                uploadImage(compressedPhoto, currentIndex, photos, notifTitle, notificationJson);
            }
        }
    }

    /**
     * Handles one file: reports progress with an item count of 1, asks the server for signed
     * upload slots and uploads to the first one only.
     */
    public final void uploadFile(File rawPhoto, int currentIndex, ArrayList<String> photos, ArrayList<String> docs, ArrayList<String> audios, String notifTitle, JsonArray attachments) {
        if (listener != null) {
            // Progress is reported before any network call, so the UI shows uploading even if the
            // slot request then fails.
            listener.onUploadProgress(1, currentIndex, notifTitle, "Uploading File(s)... ");
        }

        // The slot request describes the file by its extension; the other arguments to
        // buildExtensionJson are the same on every call here.
        UploadResponseModel response = postUploadRequest(CommonUtils.buildExtensionJson(FileUtils.getFileExtension(rawPhoto), 1, false));
        // A null response (any non-200 status or an IOException) or an empty data list skips the
        // file with no failure message; only failures inside DirectFileUploader are reported.
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            AttachmentListener attachmentListener = new AttachmentListener() {
                @Override
                public void onAttachmentLoaded(Attachment imageAttachment) {

                    // Each successful upload appends one object with format, public_id, url and
                    // fileName copied from the returned Attachment.
                    JsonObject attachment = new JsonObject();
                    attachment.addProperty("format", imageAttachment.getFormat());
                    attachment.addProperty("public_id", imageAttachment.getPublic_id());
                    attachment.addProperty("url", imageAttachment.getUrl());
                    attachment.addProperty("fileName", imageAttachment.getFileName());
                    attachments.add(attachment);
                }

                @Override
                public void onFailure(Exception anException) {
                    anException.printStackTrace();
                    if (listener != null) {
                        // The failure goes out through the progress callback with the file name,
                        // e.g. "Failed to upload scan.pdf".
                        listener.onUploadProgress(1, currentIndex, notifTitle, "Failed to upload " + rawPhoto.getName());
                    }
                }
            };

            // Slot 0's signed URL and key are paired with the file and its extension.
            DirectFileUploader singleFileUploader = new DirectFileUploader(rawPhoto, response.getData().get(0).getUploadSignedUrl(), response.getData().get(0).getKey(), FileUtils.getFileExtension(rawPhoto), dataManager);
            // The callback is set before upload() so that any result the uploader reports reaches
            // it.
            singleFileUploader.setCallback(attachmentListener);
            singleFileUploader.upload();
        }
    }

    public final void uploadImage(File rawPhoto, int currentIndex, ArrayList<String> photos, String notifTitle, JsonObject notificationJson) {
        if (listener != null) {
            listener.onUploadProgress(1, currentIndex, notifTitle, "Uploading File(s)... ");
        }

        UploadResponseModel response = postUploadRequest(CommonUtils.buildExtensionJson(FileUtils.getFileExtension(rawPhoto), 1, false));
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            AttachmentListener attachmentListener = new AttachmentListener() {
                @Override
                public void onAttachmentLoaded(Attachment imageAttachment) {

                    // Each success overwrites imageUrl, so when there are several photos the JSON
                    // keeps only one URL.
                    notificationJson.addProperty("imageUrl", imageAttachment.getUrl());
                }

                @Override
                public void onFailure(Exception anException) {
                    // Unlike uploadFile, a failure here is only printed and never reported to the
                    // listener.
                    System.out.println("Failed to upload");
                }
            };

            DirectFileUploader singleFileUploader = new DirectFileUploader(rawPhoto, response.getData().get(0).getUploadSignedUrl(), response.getData().get(0).getKey(), FileUtils.getFileExtension(rawPhoto), dataManager);
            singleFileUploader.setCallback(attachmentListener);
            singleFileUploader.upload();
        }
    }

    /**
     * execute blocks the calling thread, which here is the AsyncTask worker thread.
     */
    public UploadResponseModel postUploadRequest(JsonObject jsonObject) {
        Call<UploadResponseModel> generateAudioEntry = dataManager.getSignedUploadUrlCall(dataManager.getAccessToken(), jsonObject);
        UploadResponseModel uploadResponseModel = null;
        try {
            Response<UploadResponseModel> response = generateAudioEntry.execute();
            // Only status 200 returns the body; any other code, e.g. 201, falls through to null.
            if (response.code() == 200) {
                uploadResponseModel = response.body();
                return uploadResponseModel;
            } else if (response.code() == 401) {
                RetrofitException anError = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                anError.isAuthError();
            }
        } catch (IOException ioe) {
            // A network error is printed and also yields null, and callers then skip the file.
            ioe.printStackTrace();
        }

        return uploadResponseModel;
    }
}
