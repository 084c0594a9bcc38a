/*
 * Runs a two-step upload as an AsyncTask. In the background it asks the server, through
 * ChatComponent, for a signed upload URL and key for the file's extension, then sends the file to
 * that URL. Back on the UI thread it reports an Attachment or an error to the AttachmentListener.
 * Profile mode uses a separate signed-URL request that returns one entry, while the default path
 * takes the first entry of a list. Failures reach onPostExecute either as a null map or through
 * the uploadError field, and setCallback must be called before execute.
 */
package app.util;

import android.os.AsyncTask;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.s3Upload.UploadResponseModel;
import co.valmera.app.data.model.s3Upload.UploadResponseModelProfile;
import co.valmera.app.data.network.retrofit.RetrofitException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import app.chat.di.ChatComponent;
import app.ui.dialog.callback.AttachmentListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class FileUploadTask extends AsyncTask<Void, Void, HashMap> {

    public File file;
    public ChatComponent api;
    public AttachmentListener callback;
    public boolean profileMode = false;
    /**
     * Set only in doInBackground, when sending the file fails with a non-200 status or an
     * exception. AsyncTask makes it visible in onPostExecute, which checks it before the map.
     */
    private Exception uploadError;

    public FileUploadTask(File file, ChatComponent api) {
        this.file = file;
        this.api = api;
        this.profileMode = false;
    }

    public FileUploadTask(File file, ChatComponent api, boolean profileMode) {
        this.file = file;
        this.api = api;
        this.profileMode = profileMode;
    }

    public void setCallback(AttachmentListener callback) {
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        if (file == null || this.api == null)
            throw new RuntimeException("Set file and cloudinaryFolder before calling execute()");
    }

    @Override
    public HashMap doInBackground(Void... voids) {
        // In profile mode the signed-URL data is a single object. A null response or null data
        // returns null, which onPostExecute reports as the "map is null" failure.
        if (profileMode) {
            UploadResponseModelProfile response = this.fetchProfileUploadResponse(CommonUtils.buildExtensionJson(FileUtils.getFileExtension(file), 1, profileMode));
            HashMap map = new HashMap();

            if (response != null && response.getData() != null) {
                String format = FileUtils.getFileExtension(file);
                RequestBody fileBody = RequestBody.create(MediaType.parse(format), file);
                Call<ResponseBody> call = this.api.uploadToUrl(response.getData().getUploadSignedUrl(), fileBody, FileUtils.getMimeType(format));
                try {
                    Response response1 = call.execute();
                    // Only exactly 200 fills the map; any other status, including other 2xx codes,
                    // records uploadError and leaves the map empty.
                    if (response1.code() == 200) {
                        System.out.println(response1.code());
                        map.put("s3_key", response.getData().getKey());
                        map.put("s3_url", response.getData().getUploadSignedUrl());
                        map.put("format", FileUtils.getFileExtension(file));

                    } else {
                        System.out.println("Failed to upload");
                        System.out.println(response1.errorBody());
                        uploadError = new Exception("Error Code : " + response1.code() + "\n Error : " + response1.errorBody());
                    }

                } catch (Exception e) {
                    System.out.println("Failed to upload");
                    uploadError = e;
                    AppUtils.logException(e);
                }

            } else {
                return null;
            }
            return map;
        }
        // On the default path the signed-URL list must hold at least one entry, and only the first
        // entry's URL and key are used. An empty list returns null, just like a failed request.
        UploadResponseModel response = this.fetchUploadResponse(CommonUtils.buildExtensionJson(FileUtils.getFileExtension(file), 1, profileMode));
        HashMap map = new HashMap();

        if (response != null && response.getData() != null && response.getData().size() > 0) {
            String format = FileUtils.getFileExtension(file);
            RequestBody fileBody = RequestBody.create(MediaType.parse(format), file);
            Call<ResponseBody> call = this.api.uploadToUrl(response.getData().get(0).getUploadSignedUrl(), fileBody, FileUtils.getMimeType(format));

            try {
                Response response1 = call.execute();
                if (response1.code() == 200) {
                    System.out.println(response1.code());
                    map.put("s3_key", response.getData().get(0).getKey());
                    map.put("s3_url", response.getData().get(0).getUploadSignedUrl());
                    map.put("format", FileUtils.getFileExtension(file));

                } else {
                    System.out.println("Failed to upload");
                    System.out.println(response1.errorBody());
                    uploadError = new Exception("Error Code : " + response1.code() + "\n Error : " + response1.errorBody());
                }

            } catch (Exception e) {
                System.out.println("Failed to upload");
                uploadError = e;
                AppUtils.logException(e);
            }

        } else {
            return null;
        }

        return map;
    }


    @Override
    public void onPostExecute(HashMap map) {
        if (uploadError != null) {
            this.callback.onFailure(uploadError);
            return;
        }
        if (map == null) {
            System.out.println("Failed to upload");
            this.callback.onFailure(new Exception("Failed to upload map is null"));
            return;
        }
        try {
            String s3Url = (String) map.get("s3_url");
            String s3Key = (String) map.get("s3_key");
            // If the map has no format entry, the text after the last dot of the signed URL is
            // used instead; a URL ending in "abc.pdf" gives "pdf".
            String format = map.get("format") != null ? (String) map.get("format") : s3Url.substring(s3Url.lastIndexOf('.') + 1);
            this.callback.onAttachmentLoaded(new Attachment(format, s3Key, s3Key, file.getName()));

        } catch (Exception e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        }
    }

    /**
     * Sends a blocking request for a signed upload URL, authorized with the access token from api.
     * It returns the body only on 200. A 401 builds a RetrofitException and calls isAuthError on
     * it. Every other status, and any IOException, returns null, so all of these failures reach
     * doInBackground as null.
     */
    public UploadResponseModel fetchUploadResponse(final com.google.gson.JsonObject body) {
        Call<UploadResponseModel> call = this.api.getSignedUploadUrlCall(this.api.getAccessToken(), body);
        try {
            retrofit2.Response<UploadResponseModel> response = call.execute();

            if (response.code() == 200) {
                return response.body();
            } else if (response.code() == 401) {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                error.isAuthError();
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /**
     * Follows the same flow as fetchUploadResponse but uses the profile signed-URL request, which
     * takes no access token argument.
     */
    public UploadResponseModelProfile fetchProfileUploadResponse(final com.google.gson.JsonObject body) {
        Call<UploadResponseModelProfile> call = this.api.getSignedProfileUrlCall(body);
        try {
            retrofit2.Response<UploadResponseModelProfile> response = call.execute();

            if (response.code() == 200) {
                return response.body();
            } else if (response.code() == 401) {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                error.isAuthError();
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
