/*
 * Uploads one local file to an already-known upload URL in a single blocking request and reports
 * the outcome to an AttachmentListener. The caller passes the file, URL, key, format and a
 * ChatComponent to the constructor, then calls setCallback, then calls upload(). upload() builds
 * the request body, runs it on the current thread and turns a 200 response into an Attachment
 * built from the format, the key and the file name.
 */
package app.util;

import co.valmera.app.data.model.notices.history.Attachment;

import java.io.File;

import app.chat.di.ChatComponent;
import app.ui.dialog.callback.AttachmentListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class DirectFileUploader {

    public File file;
    public String url, key, format;
    public ChatComponent api;
    public AttachmentListener callback;

    public DirectFileUploader(File file, String url, String key, String format, ChatComponent api) {
        this.file = file;
        this.key = key;
        this.url = url;
        this.format = format;
        this.api = api;
    }

    public void setCallback(AttachmentListener callback) {
        this.callback = callback;
    }

    public void upload() {
        if (file == null || this.url == null || this.key == null)
            throw new RuntimeException("Set file and S3 key/Url before calling execute()");

        RequestBody fileBody = RequestBody.create(MediaType.parse(format), file);
        Call<ResponseBody> call = this.api.uploadToUrl(this.url, fileBody, FileUtils.getMimeType(format));
        try {
            // execute() blocks the calling thread until the response arrives. Any status other
            // than exactly 200 goes to onFailure, and so does any thrown exception.
            Response response = call.execute();
            if (response.code() == 200) {
                this.callback.onAttachmentLoaded(new Attachment(format, key, key, file.getName()));
            } else {
                this.callback.onFailure(new Exception("Error Code : " + response.code() + "\n Error : " + response.errorBody()));
                System.out.println("Failed to upload");
                System.out.println(response.errorBody());
            }

        } catch (Exception e) {
            this.callback.onFailure(e);
            e.printStackTrace();
        }
    }
}
