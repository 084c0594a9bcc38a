/*
 * Maps a folder-detail response. The JSON "data" object becomes FolderDetail, whose "attachments"
 * array is read into a list of Attachment. FolderDetail has no accessors, so callers read the
 * public field directly and must handle null when the key is absent.
 */
package co.valmera.app.data.model.freeresources;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.notices.history.Attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FolderDetailModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public FolderDetail folderDetail;

    public FolderDetail getFolderDetail() {
        return folderDetail;
    }

    public void setFolderDetail(FolderDetail folderDetail) {
        this.folderDetail = folderDetail;
    }

    public static class FolderDetail {

        @Expose
        @SerializedName("attachments")
        public ArrayList<Attachment> attachments;
    }
}
