package co.valmera.app.data.model.freeresources;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
    }
}
