/*
 * Runs as an AsyncTask. doInBackground walks every sub-section and uploads the items marked
 * uploadFile whose value is a non-empty path. onPostExecute then hands the list to the presenter's
 * updateSection on the main thread. Each upload first requests a signed URL synchronously. It then
 * passes the file to DirectFileUploader, whose callback writes the resulting URL back into the
 * item.
 */
package app.di.editprofile

import android.os.AsyncTask
import app.ui.dialog.callback.AttachmentListener
import app.util.AppUtils
import app.util.DirectFileUploader
import app.util.FileUtils
import app.util.StringUtils
import co.valmera.app.data.model.notices.history.Attachment
import co.valmera.app.data.model.s3Upload.UploadResponseModel
import co.valmera.app.data.model.studentprofile.info.InfoItemModel
import co.valmera.app.data.network.retrofit.RetrofitException
import com.google.gson.JsonObject
import java.io.File
import java.io.IOException

/**
 * Uploads the files picked for the sub-sections, replaces their values with the uploaded
 * URLs and then submits the section.
 */
class InfoUploadTask(
    val subSections: ArrayList<InfoItemModel>,
    var presenter: SectionUploadPresenter<InfoFieldView>,
    val sectionIndex: Int
) : AsyncTask<String, Void, Void>() {

    /**
     * The files vararg is not read; the paths come from each item's value.
     */
    override fun doInBackground(vararg files: String): Void? {
        subSections.forEachIndexed { index, infoItemModel ->
            uploadItem(infoItemModel, index)
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        presenter.updateSection(sectionIndex, subSections)
    }

    fun uploadItem(item: InfoItemModel, index: Int) {
        item.value?.let { path ->
            if (path.isNotEmpty()) {
                if (item.uploadFile) {
                    val file = File(item.value)
                    // Files that fail AppUtils.isValidFileSize are skipped and keep their local
                    // path as value.
                    if (AppUtils.isValidFileSize(file)) {
                        uploadFile(file, item, index)
                    }
                }
            }
        }
    }

    fun uploadFile(file: File, item: InfoItemModel, index: Int) {
        // Builds the signed-URL request from the file extension.
        val obj = StringUtils.getUploadJson(
            FileUtils.getFileExtension(file),
            1,
            false
        )
        val uploadResponseModel = fetchUploadResponse(obj)
        // Only the first entry of data is used; a null response or empty data skips the file.
        if (uploadResponseModel != null && uploadResponseModel.data != null && uploadResponseModel.data.size > 0) {
            val directFileUploader =
                DirectFileUploader(
                    file,
                    uploadResponseModel.data[0].uploadSignedUrl,
                    uploadResponseModel.data[0].key,
                    FileUtils.getFileExtension(file),
                    presenter.dataManager
                )
            directFileUploader.setCallback(object : AttachmentListener {
                override fun onAttachmentLoaded(attachment: Attachment) {
                    item.value = attachment.url
                    // Writing back to subSections[index] keeps the list that onPostExecute submits
                    // in step with the item.
                    subSections[index] = item
                }

                override fun onFailure(exception: Exception) {
                }
            })

            directFileUploader.upload()
        }
    }

    fun fetchUploadResponse(count: JsonObject): UploadResponseModel? {
        try {
            // execute() runs the call synchronously on the background thread.
            val response =
                presenter.dataManager.getSignedUploadUrlCall(
                    presenter.dataManager.accessToken,
                    count
                )
                    .execute()
            // Only status 200 returns a body. A 401 builds a RetrofitException and calls
            // isAuthError, then returns null, as every other status and any IOException do.
            if (response?.code() == 200) {
                return response.body()
            } else if (response?.code() == 401) {
                val retrofitException =
                    RetrofitException.httpError(response.raw().request.url.toString(),
                        response, null)
                retrofitException.isAuthError()
            }
        } catch (throwable: IOException) {
            return null
        }
        return null
    }
}
